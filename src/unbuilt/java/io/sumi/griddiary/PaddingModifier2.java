/*
 * Lays out its content inside padding taken from paddingValues and reports the content's size plus
 * that padding. The main measuring method checks all four sides, resolving start and end by the
 * layout direction. It then passes the constraints with the negative horizontal and vertical
 * totals to mn2.o, measures the content, and builds the result with a LambdaDispatcher. The four
 * intrinsic-size methods pass themselves and their arguments on to UA0 helpers.
 */
package io.sumi.griddiary;

public final class PaddingModifier2 extends LoadRequest implements JD0 {
    public CoroutineScope6 paddingValues;

    @Override
    public final int case__2(mL0 scope, Measurables measurable, int size) {
        return UA0.this__2(this, scope, measurable, size);
    }

    @Override
    public final int for__2(mL0 scope, Measurables measurable, int size) {
        return UA0.case__2(this, scope, measurable, size);
    }

    @Override
    public final int new__2(mL0 scope, Measurables measurable, int size) {
        return UA0.for__2(this, scope, measurable, size);
    }

    @Override
    public final LayoutResult this__2(aQ0 measureScope, Measurables measurables, long constraints) {
        // Negative padding on any side throws before anything is measured.
        if (Float.compare(this.paddingValues.getStart(measureScope.getLayoutDirection()), 0) < 0 || Float.compare(this.paddingValues.getTop(), 0) < 0 || Float.compare(this.paddingValues.getEnd(measureScope.getLayoutDirection()), 0) < 0 || Float.compare(this.paddingValues.getBottom(), 0) < 0) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        int px = measureScope.p(this.paddingValues.getStart(measureScope.getLayoutDirection()));
        // px2 and px4 are the horizontal and vertical totals; e.g. if start and end map to 8 and
        // 4, px2 is 12.
        int px2 = measureScope.p(this.paddingValues.getEnd(measureScope.getLayoutDirection())) + px;
        int px3 = measureScope.p(this.paddingValues.getTop());
        int px4 = measureScope.p(this.paddingValues.getBottom()) + px3;
        ItemScore placeable = measurables.measure(mn2.o(constraints, -px2, -px4));
        // Width and height are the content's size plus the totals, each passed with the original
        // constraints through mn2; the LambdaDispatcher captures the placeable, the scope and this
        // modifier.
        return measureScope.t(mn2.switch__2(placeable.width + px2, constraints), mn2.static__2(placeable.height + px4, constraints), Alignment5.EMPTY_MAP, new LambdaDispatcher(24, placeable, measureScope, this));
    }

    @Override
    public final int try__2(mL0 scope, Measurables measurable, int size) {
        return UA0.class__2(this, scope, measurable, size);
    }
}
