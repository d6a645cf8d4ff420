/*
 * Layout modifier whose measurement comes from a function. measure calls measureBlock with the
 * scope, the measurable and the constraints wrapped in PackedSizeUtils. Each intrinsic size query
 * is handed to IntrinsicMeasureUtils together with this modifier.
 */
package io.sumi.griddiary;

public final class LayoutModifier2 extends LoadRequest implements TextMeasurer {
    /**
     * Has to be assigned before measure runs, and its result is cast to LayoutResult, so the block
     * must return one.
     */
    public ComposableLambda2 measureBlock;

    @Override
    public final int maxIntrinsicWidth(LayoutNode measurable, Measurables intrinsicMeasurable, int height) {
        return IntrinsicMeasureUtils.maxIntrinsicWidth(this, measurable, intrinsicMeasurable, height);
    }

    @Override
    public final int minIntrinsicHeight(LayoutNode measurable, Measurables intrinsicMeasurable, int width) {
        return IntrinsicMeasureUtils.minIntrinsicHeight(this, measurable, intrinsicMeasurable, width);
    }

    @Override
    public final LayoutResult measure(MeasureScope scope, Measurables measurable, long constraints) {
        return (LayoutResult) this.measureBlock.invoke(scope, measurable, new PackedSizeUtils(constraints));
    }

    @Override
    public final int maxIntrinsicHeight(LayoutNode measurable, Measurables intrinsicMeasurable, int width) {
        return IntrinsicMeasureUtils.maxIntrinsicHeight(this, measurable, intrinsicMeasurable, width);
    }

    @Override
    public final int minIntrinsicWidth(LayoutNode measurable, Measurables intrinsicMeasurable, int height) {
        return IntrinsicMeasureUtils.minIntrinsicWidth(this, measurable, intrinsicMeasurable, height);
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
