/*
 * Layout modifier that puts a floor on its child's height from minSizeDp and on its width from
 * maxSizeDp. Each floor is skipped when its value compares equal to NaN through FloatComparer. The
 * intrinsic queries return the child's intrinsic size raised to that floor. measure replaces a
 * zero incoming minimum with the floor, clamped to the incoming maximum, then measures the child
 * and reports the child's size.
 */
package io.sumi.griddiary;

public final class MinMaxSizeModifier extends ModifierNodeBase implements MeasuringNode {
    public float minSizeDp;
    public float maxSizeDp;

    /**
     * The child's min intrinsic height raised to minSizeDp in pixels; for example, a child of 30
     * px with minSizeDp 24 at density 2 gives 48.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicsScope scope, Measurables measurables, int width) {
        int intrinsicHeight = measurables.minIntrinsicHeight(width);
        int minHeight;
        if (!FloatComparer.floatEquals(this.minSizeDp, Float.NaN)) {
            minHeight = LocaleSets.roundToPx(scope, this.minSizeDp);
        } else {
            minHeight = 0;
        }
        return intrinsicHeight < minHeight ? minHeight : intrinsicHeight;
    }

    /**
     * Width uses maxSizeDp as its floor, so a child 100 px wide with maxSizeDp 40 at density 2
     * stays at 100, while one 50 px wide becomes 80.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicsScope scope, Measurables measurables, int height) {
        int intrinsicWidth = measurables.minIntrinsicWidth(height);
        int minWidth;
        if (!FloatComparer.floatEquals(this.maxSizeDp, Float.NaN)) {
            minWidth = LocaleSets.roundToPx(scope, this.maxSizeDp);
        } else {
            minWidth = 0;
        }
        return intrinsicWidth < minWidth ? minWidth : intrinsicWidth;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicsScope scope, Measurables measurables, int width) {
        int intrinsicHeight = measurables.maxIntrinsicHeight(width);
        int minHeight;
        if (!FloatComparer.floatEquals(this.minSizeDp, Float.NaN)) {
            minHeight = LocaleSets.roundToPx(scope, this.minSizeDp);
        } else {
            minHeight = 0;
        }
        return intrinsicHeight < minHeight ? minHeight : intrinsicHeight;
    }

    @Override
    public final LayoutResult measure(NodeMeasureScope measureScope, Measurables measurables, long constraints) {
        boolean widthUnspecified = FloatComparer.floatEquals(this.maxSizeDp, Float.NaN);
        int minHeight = 0;
        int minWidth;
        // The floor only replaces an incoming minimum width of 0; a nonzero minimum from the
        // caller is kept. The rounded value is clamped into 0..maxWidth, so 96 px with a maxWidth
        // of 80 becomes 80.
        if (!widthUnspecified && PackedSizeUtils.minWidth(constraints) == 0) {
            minWidth = measureScope.roundToPx(this.maxSizeDp);
            int widthLimit = PackedSizeUtils.maxWidth(constraints);
            if (minWidth > widthLimit) {
                minWidth = widthLimit;
            }
            if (minWidth < 0) {
                minWidth = 0;
            }
        } else {
            minWidth = PackedSizeUtils.minWidth(constraints);
        }
        int maxWidth = PackedSizeUtils.maxWidth(constraints);
        if (!FloatComparer.floatEquals(this.minSizeDp, Float.NaN) && PackedSizeUtils.minHeight(constraints) == 0) {
            int roundedHeight = measureScope.roundToPx(this.minSizeDp);
            int heightLimit = PackedSizeUtils.maxHeight(constraints);
            if (roundedHeight > heightLimit) {
                roundedHeight = heightLimit;
            }
            // A negative rounded height leaves the minimum height at 0.
            if (roundedHeight >= 0) {
                minHeight = roundedHeight;
            }
        } else {
            minHeight = PackedSizeUtils.minHeight(constraints);
        }
        // The maximum width and height pass through unchanged, and the size reported is whatever
        // the child measured.
        ItemScore measure = measurables.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, PackedSizeUtils.maxHeight(constraints)));
        int width = measure.width;
        int height = measure.height;
        BlockActionLambda placement = new BlockActionLambda(measure, 14);
        return measureScope.create(width, height, Alignment5.NONE, placement);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicsScope scope, Measurables measurables, int height) {
        int intrinsicWidth = measurables.maxIntrinsicWidth(height);
        int minWidth;
        if (!FloatComparer.floatEquals(this.maxSizeDp, Float.NaN)) {
            minWidth = LocaleSets.roundToPx(scope, this.maxSizeDp);
        } else {
            minWidth = 0;
        }
        return intrinsicWidth < minWidth ? minWidth : intrinsicWidth;
    }
}
