/*
 * A layout modifier that records the constraints it is measured with into a shared state holder
 * and exposes that holder as a flow. measure publishes the boxed constraints and then measures the
 * single child with them. It reports a layout exactly the child's size. collectFlow collects a
 * FlowProducer over the same holder, so collectors observe the constraint values written by
 * measure. The intrinsic-size and modifier-chaining methods delegate to IntrinsicMeasureUtils
 * helpers.
 */
package io.sumi.griddiary;

public final class LayoutStateMeasurer implements Awaitable, LayoutModifier {
    /**
     * Seeded with TimeSource.startTime boxed as LongMath, so collectors can see this initial value
     * before the first measure pass overwrites it.
     */
    public final LayoutStateHolder layoutState = Offset2.create(new LongMath(TimeSource.startTime));

    @Override
    public boolean await(ResultCallback callback) {
        // Returns the callback's result for this instance; the cast fails if the callback yields
        // anything other than a Boolean.
        return ((Boolean) callback.invoke(this)).booleanValue();
    }

    @Override
    public int intrinsicMinWidth(ViewStateItem measureScope, Measurables intrinsicMeasurable, int heightConstraint) {
        return IntrinsicMeasureUtils.maxIntrinsicHeight(this, measureScope, intrinsicMeasurable, heightConstraint);
    }

    @Override
    public Modifier wrapModifier(Modifier other) {
        return IntrinsicMeasureUtils.appendUnlessEmpty(this, other);
    }

    @Override
    public Object applyTo(Object obj, Function2 composeContent) {
        // Folds this modifier into an accumulator by calling the function with the accumulator
        // first and this modifier second.
        return composeContent.invoke(obj, this);
    }

    @Override
    public int intrinsicMaxWidth(ViewStateItem scope, Measurables measurable, int size) {
        return IntrinsicMeasureUtils.maxIntrinsicWidthAlt(this, scope, measurable, size);
    }

    @Override
    public Object collectFlow(Continuation continuation) {
        return CoroutineSupport.collect(new FlowProducer(this.layoutState, 2), (CoroutineFrame) continuation);
    }

    @Override
    public int intrinsicMinHeight(ViewStateItem scope, Measurables measurable, int size) {
        return IntrinsicMeasureUtils.minIntrinsicHeightAlt(this, scope, measurable, size);
    }

    @Override
    public LayoutResult measure(MeasureScope measureScope, Measurables measurable, long constraints) {
        LongMath boxed = new LongMath(constraints);
        LayoutStateHolder layoutStateHolder = this.layoutState;
        // Publish the latest constraints before measuring.
        layoutStateHolder.update(null, boxed);
        // The child is measured with the very constraints just published, so the flow and the
        // measurement always agree.
        FlowItemCache placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementLambda2 placement = new PlacementLambda2(placeable, 1);
        // No alignment lines are reported; PlacementLambda2 places the measured child.
        return measureScope.layout(width, height, Alignment5.emptyMap, placement);
    }

    @Override
    public int intrinsicMaxHeight(ViewStateItem scope, Measurables measurable, int size) {
        return IntrinsicMeasureUtils.maxIntrinsicWidth(this, scope, measurable, size);
    }
}
