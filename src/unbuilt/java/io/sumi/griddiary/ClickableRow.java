/*
 * Row load request that never auto-invalidates, forwards apply calls to its listener field and
 * reports selection from a mutable flag.
 */
package io.sumi.griddiary;

public final class ClickableRow extends LoadRequest implements SemanticsProvider {
    public Element2 listener;
    public boolean selected;

    @Override
    public final boolean autoInvalidate() {
        return false;
    }

    @Override
    public final void apply(PreferenceEditor holder) {
        this.listener.invoke(holder);
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }
}
