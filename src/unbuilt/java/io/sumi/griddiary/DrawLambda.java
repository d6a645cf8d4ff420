/*
 * One-argument callback used during measurement. When invoked with a Callback5, it passes that
 * value to LayoutHelper.applyLayout together with the stored item, measurables, width, height, the
 * alignment's brush handle and the scope's layout direction. It returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class DrawLambda extends AbstractLambda implements ResultCallback {
    public final Alignment4 $alignment;
    public final int $height;
    public final MeasureScope $this_measure;
    public final Measurables $this_measure$inlined;
    public final ItemScore $itemScore;
    public final int $width;

    public DrawLambda(ItemScore baseItem, Measurables context, MeasureScope dropScope, int previewSize, int size, Alignment4 scanOverlay) {
        super(1);
        this.$itemScore = baseItem;
        this.$this_measure$inlined = context;
        this.$this_measure = dropScope;
        this.$width = previewSize;
        this.$height = size;
        this.$alignment = scanOverlay;
    }

    @Override // io.sumi.griddiary.ResultCallback
    public final Object invoke(Object obj) {
        Callback5 measure = (Callback5) obj;
        // The direction is read when the callback runs, not when it is built, so it reflects the
        // scope's direction at layout time.
        LayoutDirection layoutDirection = this.$this_measure.getLayoutDirection();
        BrushHandle brushHandle = this.$alignment.alignment;
        LayoutHelper.applyLayout(measure, this.$itemScore, this.$this_measure$inlined, layoutDirection, this.$width, this.$height, brushHandle);
        return UnitValue.INSTANCE;
    }
}
