/*
 * Layout node that surrounds its one child with four margins. It measures the child in constraints
 * shrunk by the margins, then reports a size grown by them and passed back through the incoming
 * constraints.
 */
package io.sumi.griddiary;

public final class FlexMeasureItem extends PointerInputNode implements MeasureNode {
    public float marginLeft;
    public float marginTop;
    public float marginRight;
    public float marginBottom;
    public boolean fillsWidth;

    @Override
    public final int minIntrinsicWidth(IntrinsicsScope owner, MeasurableItem module, int height) {
        return IntrinsicMeasureUtils.maxIntrinsicHeightAlt(this, owner, module, height);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicsScope owner, MeasurableItem module, int height) {
        return IntrinsicMeasureUtils.minIntrinsicWidth(this, owner, module, height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicsScope owner, MeasurableItem module, int width) {
        return IntrinsicMeasureUtils.minIntrinsicHeight(this, owner, module, width);
    }

    // Measures the child inside the margins and grows the layout by them
    @Override
    public final MeasuredResult measure(MeasuringScope measureScope, MeasurableItem measurable, long constraints) {
        // Each margin is rounded to pixels on its own before the two on an axis are summed.
        int hMargin = measureScope.roundToPx(this.marginLeft) + measureScope.roundToPx(this.marginRight);
        int vMargin = measureScope.roundToPx(this.marginTop) + measureScope.roundToPx(this.marginBottom);
        // Negative offsets shrink the constraints. For example, a max width of 100 with 8 px
        // margins on each side leaves the child at most 84.
        PlacedItem placeable = measurable.measureWith(ConstraintMath.offset(constraints, -hMargin, -vMargin));
        // Continuing that case, a child 84 wide plus 16 gives 100. The sum is checked against the
        // original constraints, not the shrunk ones.
        int width = ConstraintMath.constrainWidth(placeable.width + hMargin, constraints);
        int height = ConstraintMath.constrainHeight(placeable.height + vMargin, constraints);
        // Code 23 selects the placement action, which carries this node, the child placeable and
        // the scope into the placement step.
        return measureScope.layout(width, height, EmptyLineMap.INSTANCE, new MultiAction(23, this, placeable, measureScope));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicsScope owner, MeasurableItem module, int width) {
        return IntrinsicMeasureUtils.minIntrinsicWidthAlt(this, owner, module, width);
    }
}
