/*
 * Layout policy that sizes a child to a fraction of the incoming maximum along each axis the
 * constraints fix, then reports the child's measured size as its own. fixedAxis 1 leaves width
 * unscaled and 2 leaves height unscaled. Intrinsic size queries are forwarded to
 * IntrinsicMeasureUtils with this policy.
 */
package io.sumi.griddiary;

public final class ScaledSizeMeasurePolicy extends LoadRequest implements TextMeasurer {
    public float scale;
    public int fixedAxis;

    @Override
    public final int maxIntrinsicHeight(NodeScope node, Markable markable, int i) {
        return IntrinsicMeasureUtils.minIntrinsicWidthAlt(this, node, markable, i);
    }

    @Override
    public final int maxIntrinsicWidth(NodeScope node, Markable markable, int i) {
        return IntrinsicMeasureUtils.minIntrinsicWidth(this, node, markable, i);
    }

    @Override
    public final int minIntrinsicHeight(NodeScope node, Markable markable, int i) {
        return IntrinsicMeasureUtils.minIntrinsicHeight(this, node, markable, i);
    }

    @Override
    public final int minIntrinsicWidth(NodeScope node, Markable markable, int i) {
        return IntrinsicMeasureUtils.maxIntrinsicHeightAlt(this, node, markable, i);
    }

    // Fixes each axis other than fixedAxis to its scaled maximum size.
    @Override
    public final LayoutResult measure(MeasureContext measure, Markable measurable, long j) {
        int coerceIn;
        int coerceIn2;
        int coerceIn3;
        int coerceIn4;
        // Example: min 0, max 400 and scale 0.5 give an exact width of 200; scale 1.5 gives 600,
        // which is clamped to 400.
        if (PackedSizeUtils.isFixedWidth(j) && this.fixedAxis != 1) {
            coerceIn3 = RangeMath.coerceIn(Math.round(PackedSizeUtils.getMaxWidth(j) * this.scale), PackedSizeUtils.getMinWidth(j), PackedSizeUtils.getMaxWidth(j));
            coerceIn4 = coerceIn3;
        } else {
            // Otherwise the incoming width bounds pass through unchanged.
            coerceIn4 = PackedSizeUtils.getMinWidth(j);
            coerceIn3 = PackedSizeUtils.getMaxWidth(j);
        }
        if (PackedSizeUtils.isFixedHeight(j) && this.fixedAxis != 2) {
            coerceIn = RangeMath.coerceIn(Math.round(PackedSizeUtils.getMaxHeight(j) * this.scale), PackedSizeUtils.getMinHeight(j), PackedSizeUtils.getMaxHeight(j));
            coerceIn2 = coerceIn;
        } else {
            coerceIn2 = PackedSizeUtils.getMinHeight(j);
            coerceIn = PackedSizeUtils.getMaxHeight(j);
        }
        // packConstraints takes min width, max width, min height and max height in that order.
        ItemScore placeable = measurable.measure(ConstraintPacking.packConstraints(coerceIn4, coerceIn3, coerceIn2, coerceIn));
        int width = placeable.width;
        int height = placeable.height;
        BlockActionLambda blockActionLambda = new BlockActionLambda(placeable, 5);
        // The layout takes the child's measured size, so the coerced bounds only constrain the
        // child and are not reported directly.
        return measure.create(width, height, Alignment5.ALIGNMENT_LINES, blockActionLambda);
    }
}
