/*
 * Looks up a row's views once, for two row layouts. Each layout holds only some of these ids, and
 * findViewById gives null for the others. Which fields are null therefore depends on the layout
 * bound.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.sumi.griddiary2.R;

/**
 * View binding of item_journal_sort_config.xml, a row of the sort popup, and of
 * item_export_format_list.xml, a row of the export formats (its title and checkIcon).
 */
public final class ExportFormatItemBinding {
    public final View divideLine;
    public final TextView title;
    public final ImageView checkmark;
    public final ImageView checkIcon;

    private ExportFormatItemBinding(View root) {
        this.divideLine = root.findViewById(R.id.divideLine);
        this.title = root.findViewById(R.id.title);
        this.checkmark = root.findViewById(R.id.checked);
        this.checkIcon = root.findViewById(R.id.checkIcon);
    }

    public static ExportFormatItemBinding bind(View root) {
        return new ExportFormatItemBinding(root);
    }
}
