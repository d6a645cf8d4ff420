/*
 * Binds the views of one journal sort row once, so the adapter needs no repeated lookups.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.griddiary.view.JournalCoverView;
import io.sumi.griddiary2.R;

/** View binding of item_journal_sort.xml, a row of the journal sort sheet. */
public final class JournalSortBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView count;
    public final JournalCoverView cover;
    public final ImageView deleteButton;
    public final ImageView sortIcon;

    private JournalSortBinding(View root) {
        // The cast throws if the row's root view is not a ConstraintLayout.
        this.root = (ConstraintLayout) root;
        // Each lookup searches the row's view tree and returns null when the layout lacks that id.
        this.title = root.findViewById(R.id.title);
        this.count = root.findViewById(R.id.count);
        this.cover = root.findViewById(R.id.cover);
        this.deleteButton = root.findViewById(R.id.deleteButton);
        this.sortIcon = root.findViewById(R.id.sortIcon);
    }

    /**
     * The only way to get a binding; bind once per inflated row.
     */
    public static JournalSortBinding bind(View root) {
        return new JournalSortBinding(root);
    }

    /**
     * The getters return the same views as the public fields.
     */
    public JournalCoverView getCoverView() {
        return cover;
    }

    public TextView getTitleView() {
        return title;
    }
}
