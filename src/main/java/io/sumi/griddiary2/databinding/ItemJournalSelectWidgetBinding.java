/*
 * Wraps an already inflated item_journal_select_widget row, finding the title text and the checked
 * image by id. A missing id leaves its field null, and getRoot returns the view passed to bind.
 */
package io.sumi.griddiary2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.sumi.griddiary2.R;

/** View binding of layout item_journal_select_widget. */
public final class ItemJournalSelectWidgetBinding {
    public final View root;
    public final TextView journalTitle;
    public final ImageView checked;

    private ItemJournalSelectWidgetBinding(View root) {
        this.root = root;
        journalTitle = root.findViewById(R.id.journalTitle);
        checked = root.findViewById(R.id.checked);
    }

    public View getRoot() {
        return root;
    }

    public static ItemJournalSelectWidgetBinding bind(View root) {
        return new ItemJournalSelectWidgetBinding(root);
    }
}
