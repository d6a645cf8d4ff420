/*
 * Two-argument lambda that renders EditorInfoExt.widgetContent with the stored widget size,
 * visibility and flags. It takes the composer from its first argument.
 */
package io.sumi.griddiary;

public final class WidgetSizeLambda implements Lambda2 {
    public final ColumnSize widgetSize;
    public final boolean isVisible;
    public final int priority;
    public final int flags;

    @Override
    public final Object invoke(Object composerPassed, Object changedPassed) {
        ComposeContent composer = (ComposeContent) composerPassed;
        ((Integer) changedPassed).intValue();
        ColumnSize widgetSizePassed = this.widgetSize;
        // A null widget size fails here, before any content is rendered.
        Checks.requireNonNullParam(widgetSizePassed, "$widgetSize");
        // priority gets bit 1 set before updateChangedFlags, the same step ActionLambda4 applies
        // to its flags.
        EditorInfoExt.widgetContent(widgetSizePassed, this.isVisible, composer, ModalBottomSheetFactory.updateChangedFlags(this.priority | 1), this.flags);
        return UnitValue.INSTANCE;
    }

    public WidgetSizeLambda(ColumnSize columnSize, boolean z, int i, int i2) {
        this.widgetSize = columnSize;
        this.isVisible = z;
        this.priority = i;
        this.flags = i2;
    }
}
