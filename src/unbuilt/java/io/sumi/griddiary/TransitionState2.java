/*
 * Paint renderer that reports no background and no clipping. Its draw builds a ScrollAxisRange
 * from two FloatSupplierLambda values and isEnabled, and writes it into the expanded or the
 * collapsed preference on the editor, chosen by isExpanded.
 */
package io.sumi.griddiary;

public final class TransitionState2 extends LoadRequest implements PaintRenderer {
    public boolean isEnabled;
    public boolean isExpanded;
    public Clip onChanged;

    @Override
    public final boolean hasBackground() {
        return false;
    }

    @Override
    public final boolean isClipped() {
        return false;
    }

    @Override
    public final void draw(PreferenceEditor editor) {
        BackHandler.prepare(editor);
        ScrollAxisRange scrollAxisRange = new ScrollAxisRange(new FloatSupplierLambda(this, 0), new FloatSupplierLambda(this, 1), this.isEnabled);
        if (this.isExpanded) {
            PreferenceDelegate expanded = PreferenceValues.expanded$delegate;
            PropertyRef property = BackHandler.properties[11];
            expanded.setValue(editor, scrollAxisRange);
        } else {
            PreferenceDelegate collapsed = PreferenceValues.collapsed$delegate;
            PropertyRef property = BackHandler.properties[10];
            collapsed.setValue(editor, scrollAxisRange);
        }
    }
}
