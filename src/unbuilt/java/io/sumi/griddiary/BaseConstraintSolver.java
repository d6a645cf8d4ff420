/*
 * Base for helper widgets that measure their child widgets through a measurer borrowed from an
 * enclosing container. invalidateWidgets flags every non-null child among the first widgetsCount
 * for re-solving. measureChild fills one shared request, hands it to the measurer, and copies the
 * measured size and baseline back onto the child.
 */
package io.sumi.griddiary;

public abstract class BaseConstraintSolver extends HelperWidget {
    public int lastMeasuredWidth = 0;
    public int lastMeasuredHeight = 0;
    public int paddingLeftValue = 0;
    public int paddingTopValue = 0;
    public int paddingRightValue = 0;
    public int paddingBottomValue = 0;
    public boolean dirtyFlag = false;
    public int childCount = 0;
    public int extraMeasure = 0;
    /**
     * One request object is reused by every measureChild call, so its fields hold only the latest
     * measurement.
     */
    public final MeasureRequest measureResult = new MeasureRequest();
    /**
     * Stays null until measureChild first finds a measurer, then is kept.
     */
    public WidgetMeasurer solver = null;

    @Override // io.sumi.griddiary.HelperWidget
    public final void invalidateWidgets() {
        for (int i = 0; i < this.widgetsCount; i++) {
            LayoutWidget widget = this.widgets[i];
            if (widget != null) {
                widget.needsSolving = true;
            }
        }
    }

    public abstract void layoutContainer(int i, int i2, int i3, int i4);

    public final void measureChild(LayoutWidget widget, DimensionBehavior horizontalBehavior, int horizontalDimension, DimensionBehavior verticalBehavior, int verticalDimension) {
        // Take the measurer from the nearest container until one is found.
        WidgetContainer container = (WidgetContainer) this.parent;
        // The loop exits at once when solver is already set, so ancestors are walked only until
        // some container supplies a non-null measurer. If none does, solver is still null below
        // and the measure call throws NullPointerException.
        while (true) {
            WidgetMeasurer current = this.solver;
            if (current != null) {
                break;
            }
            if (container == null) {
                break;
            }
            this.solver = container.measurer;
            container = (WidgetContainer) container.parent;
        }
        MeasureRequest request = this.measureResult;
        request.horizontalBehavior = horizontalBehavior;
        request.verticalBehavior = verticalBehavior;
        request.horizontalDimension = horizontalDimension;
        request.verticalDimension = verticalDimension;
        this.solver.measure(widget, request);
        widget.setWidth(request.measuredWidth);
        widget.setHeight(request.measuredHeight);
        widget.hasBaseline = request.measuredHasBaseline;
        widget.setBaselineDistance(request.measuredBaseline);
    }
}
