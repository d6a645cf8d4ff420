package io.sumi.griddiary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.sumi.griddiary2.R;

/** View binding of item_journal_sort_config.xml, a row of the sort popup. */
public final class ExportFormatItemBinding {
    public final View divideLine;
    public final TextView title;
    public final ImageView checkmark;

    private ExportFormatItemBinding(View root) {
        this.divideLine = root.findViewById(R.id.divideLine);
        this.title = root.findViewById(R.id.title);
        this.checkmark = root.findViewById(R.id.checked);
    }

    public static ExportFormatItemBinding bind(View root) {
        return new ExportFormatItemBinding(root);
    }
}
