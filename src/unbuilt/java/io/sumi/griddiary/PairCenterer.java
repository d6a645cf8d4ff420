/*
 * Places up to two measured items inside a box of the given width and height. When only one item
 * exists, it goes at the left edge, centred vertically. When both exist, they are centred
 * horizontally and stacked upward from the bottom, with gaps that the measurer converts from fixed
 * dimensions. With neither item, nothing is placed.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class PairCenterer extends AbstractLambda implements ResultCallback {
    public final Placeable firstItem;
    public final Placeable secondItem;
    public final SourceText measurer;
    public final int containerWidth;
    public final int containerHeight;
    public final Integer firstSize;
    public final Integer secondSize;

    public PairCenterer(Placeable firstItem, Placeable secondItem, SourceText measurer, int availableWidth, int availableHeight, Integer firstSize, Integer secondSize) {
        super(1);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.measurer = measurer;
        this.containerWidth = availableWidth;
        this.containerHeight = availableHeight;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
    }

    @Override
    public final Object invoke(Object obj) {
        Callback5 callback5 = (Callback5) obj;
        int i = this.containerHeight;
        Placeable placeable = this.secondItem;
        Placeable placeable2 = this.firstItem;
        // Single item: y = (height − itemHeight) / 2, so 100 and 40 give 30; integer division
        // drops any half pixel.
        if (placeable2 == null || placeable == null) {
            if (placeable2 != null) {
                Callback5.place(callback5, placeable2, 0, (i - placeable2.height) / 2);
            } else if (placeable != null) {
                Callback5.place(callback5, placeable, 0, (i - placeable.height) / 2);
            }
        } else {
            // Both sizes must be non-null once both items exist, or checkNotNull throws.
            Integer num = this.firstSize;
            Intrinsics.checkNotNull(num);
            int intValue = num.intValue();
            Integer num2 = this.secondSize;
            Intrinsics.checkNotNull(num2);
            int intValue2 = num2.intValue();
            // The gap uses EQUAL_RATIO when the two sizes match and UNEQUAL_RATIO when they
            // differ.
            float f3 = intValue == intValue2 ? PairConstants.EQUAL_RATIO : PairConstants.UNEQUAL_RATIO;
            SourceText sourceText = this.measurer;
            int pixels = sourceText.toPixels(f3) + sourceText.toPixels(PairGap.DISTANCE);
            int pixelsAlt = sourceText.toPixelsAlt(PairConstants.SPACING) + placeable.height;
            int i2 = this.containerWidth;
            // With height 200, secondSize 30 and pixels 20, the first item lands at y 150;
            // pixelsAlt 50 and firstSize 10 then put the second item at 150 − (50 − 10) = 110,
            // above it.
            Callback5.place(callback5, placeable2, (i2 - placeable2.width) / 2, (i - intValue2) - pixels);
            Callback5.place(callback5, placeable, (i2 - placeable.width) / 2, ((i - intValue2) - pixels) - (pixelsAlt - intValue));
        }
        return UnitValue.INSTANCE;
    }
}
