/*
 * Measurer that measures its single child with the incoming constraints unchanged and reports the
 * child's own width and height as its size. Placement is handed to a LambdaDispatcher built from
 * the selector 21, this object, the scope and the measured child. Each intrinsic size query
 * forwards to the matching IntrinsicMeasureUtils helper with this object.
 */
package io.sumi.griddiary;

public final class TextMeasureRequest extends LoadRequest implements TextMeasurer {
    public NodeElement callback;
    public boolean flag;

    @Override // io.sumi.griddiary.TextMeasurer
    public final int minIntrinsicWidth(LayoutNode layoutNode, Measurables measurable, int i) {
        return IntrinsicMeasureUtils.layoutMinIntrinsicWidth(this, layoutNode, measurable, i);
    }

    @Override // io.sumi.griddiary.TextMeasurer
    public final LayoutResult measure(MeasureScope measureScope, Measurables measurable, long j) {
        // Constraints pass through untouched, so the child's size already satisfies them and is
        // reported as-is, with nothing added and no clamping.
        ItemScore measured = measurable.measure(j);
        int width = measured.width;
        int height = measured.height;
        // The measured child is captured so placement can position the same result that was sized
        // here without measuring again.
        LambdaDispatcher placement = new LambdaDispatcher(21, this, measureScope, measured);
        return measureScope.create(width, height, AlignmentLines.alignment, placement);
    }

    @Override // io.sumi.griddiary.TextMeasurer
    public final int maxIntrinsicWidth(LayoutNode layoutNode, Measurables measurable, int i) {
        return IntrinsicMeasureUtils.layoutMaxIntrinsicWidth(this, layoutNode, measurable, i);
    }

    @Override // io.sumi.griddiary.TextMeasurer
    public final int maxIntrinsicHeight(LayoutNode layoutNode, Measurables measurable, int i) {
        return IntrinsicMeasureUtils.layoutMaxIntrinsicHeight(this, layoutNode, measurable, i);
    }

    @Override // io.sumi.griddiary.TextMeasurer
    public final int minIntrinsicHeight(LayoutNode layoutNode, Measurables measurable, int i) {
        return IntrinsicMeasureUtils.layoutMinIntrinsicHeight(this, layoutNode, measurable, i);
    }
}
