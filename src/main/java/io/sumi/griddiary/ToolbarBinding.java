/*
 * Holds a toolbar, typed as a plain View, together with an int kind; both are fixed at
 * construction.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/** View binding of a screen's toolbar (the Toolbar with id toolbar); kind names the layout it came from. */
public final class ToolbarBinding {
    public final View toolbar;
    public final int kind;

    public ToolbarBinding(Toolbar toolbar, int kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }
}
