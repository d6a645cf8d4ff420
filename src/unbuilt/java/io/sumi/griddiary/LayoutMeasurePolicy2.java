/*
 * Measures a single child with the incoming constraints. When canGrow is set and a positive size
 * value is available, it enlarges both dimensions to at least that size in pixels. The intrinsic
 * measurement methods hand off to IntrinsicMeasureUtils helpers.
 */
package io.sumi.griddiary;

public final class LayoutMeasurePolicy2 extends LoadRequest implements LayoutPolicy, JD0 {

    @Override
    public final int minIntrinsicWidth(mL0 scope, Measurables measurables, int i) {
        return IntrinsicMeasureUtils.maxIntrinsicHeightAlt(this, scope, measurables, i);
    }

    @Override
    public final int minIntrinsicHeight(mL0 scope, Measurables measurables, int i) {
        return IntrinsicMeasureUtils.minIntrinsicHeight(this, scope, measurables, i);
    }

    @Override
    public final int maxIntrinsicWidth(mL0 scope, Measurables measurables, int i) {
        return IntrinsicMeasureUtils.minIntrinsicWidth(this, scope, measurables, i);
    }

    @Override
    public final int maxIntrinsicHeight(mL0 scope, Measurables measurables, int i) {
        return IntrinsicMeasureUtils.minIntrinsicWidthAlt(this, scope, measurables, i);
    }

    @Override
    public final LayoutResult measure(MeasureScope measureScope, Measurables measurables, long j) {
        int roundToPx;
        boolean z = this.canGrow;
        // The size is taken from the node's FloatComparer data looked up under
        // SharedInstanceHolder2.instance, then passed through hf2.static__2 with 0.0f.
        float coerceAtLeast = hf2.static__2(((FloatComparer) CoroutineSupport.getData(this, SharedInstanceHolder2.instance)).value, 0.0f);
        ItemScore measure = measurables.measure(j);
        // Growth needs all three conditions: canGrow set, a value that is not NaN, and a value
        // above 0. A NaN value also gives roundToPx 0 below.
        boolean z2 = z && !Float.isNaN(coerceAtLeast) && Float.compare(coerceAtLeast, (float) 0) > 0;
        if (Float.isNaN(coerceAtLeast)) {
            roundToPx = 0;
        } else {
            roundToPx = measureScope.roundToPx(coerceAtLeast);
        }
        // Example: a child measured at 40x20 px with the value rounding to 48 px becomes 48x48;
        // with canGrow false it stays 40x20.
        int max = z2 ? Math.max(measure.width, roundToPx) : measure.width;
        return measureScope.create(max, z2 ? Math.max(measure.height, roundToPx) : measure.height, Alignment5.EMPTY_MAP, new MeasureBlock(max, measure, z2 ? Math.max(measure.height, roundToPx) : measure.height, 1));
    }
}
