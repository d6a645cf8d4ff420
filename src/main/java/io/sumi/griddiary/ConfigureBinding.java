/*
 * Holds the configure screen's views in final fields, with the toolbar kept as a nested binding of
 * its own; the constructor stores its positional arguments unchecked.
 */
package io.sumi.griddiary;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of journal_large_widget_configure, the journal widget's configure screen. */
public final class ConfigureBinding {
    public final ConstraintLayout root;
    public final Button buttonConfirm;
    public final RecyclerView list;
    public final ToolbarBinding toolbar;

    public ConfigureBinding(ConstraintLayout root, Button buttonConfirm, RecyclerView list, ToolbarBinding toolbar) {
        this.root = root;
        this.buttonConfirm = buttonConfirm;
        this.list = list;
        this.toolbar = toolbar;
    }
}
