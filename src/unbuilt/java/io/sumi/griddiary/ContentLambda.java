package io.sumi.griddiary;

import java.util.List;

/**
 * Captures every argument of Preconditions.$extractBackground so the call can be replayed later
 * with the same values. The fields are in call order.
 */
public final class ContentLambda extends AbstractLambda implements Function2 {
    public final List $items;
    public final int $maxItemSize;
    public final String $text;
    public final ColorAnimator $mutedBackgroundColor;
    public final float $cornerRadius;
    public final ColorAnimator $mutedTextColor;
    public final float $mutedSpark;
    public final float $mutedForegroundColor;
    public final int $mutedType;
    public final int $mutedTechnology;
    public final float $strokeWidth;
    public final float $horizontalPadding;
    public final float $verticalPadding;
    public final float $itemLayoutWidth;
    public final int $changed;
    public final int $changed1;

    public ContentLambda(List list, int i, String str, ColorAnimator colorAnimator, float f, ColorAnimator colorAnimator2, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7, int i4, int i5) {
        super(2);
        this.$items = list;
        this.$maxItemSize = i;
        this.$text = str;
        this.$mutedBackgroundColor = colorAnimator;
        this.$cornerRadius = f;
        this.$mutedTextColor = colorAnimator2;
        this.$mutedSpark = f2;
        this.$mutedForegroundColor = f3;
        this.$mutedType = i2;
        this.$mutedTechnology = i3;
        this.$strokeWidth = f4;
        this.$horizontalPadding = f5;
        this.$verticalPadding = f6;
        this.$itemLayoutWidth = f7;
        this.$changed = i4;
        this.$changed1 = i5;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composer = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // Only $changed gets the lowest bit set before conversion. $changed1 is passed through as
        // it is.
        int computeFlags = ModalBottomSheetFactory.computeFlags(this.$changed | 1);
        int computeFlags2 = ModalBottomSheetFactory.computeFlags(this.$changed1);
        Preconditions.$extractBackground(this.$items, this.$maxItemSize, this.$text, this.$mutedBackgroundColor, this.$cornerRadius, this.$mutedTextColor, this.$mutedSpark, this.$mutedForegroundColor, this.$mutedType, this.$mutedTechnology, this.$strokeWidth, this.$horizontalPadding, this.$verticalPadding, this.$itemLayoutWidth, composer, computeFlags, computeFlags2);
        return UnitValue.INSTANCE;
    }
}
