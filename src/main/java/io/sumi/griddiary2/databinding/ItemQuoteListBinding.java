/*
 * Wraps an already inflated quote row, finding the content and author texts, the action frame and
 * the delete button by id. bind inflates nothing, and a missing id leaves its field null.
 */
package io.sumi.griddiary2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import io.sumi.griddiary2.R;

/** View binding of layout item_quote_list. */
public final class ItemQuoteListBinding {
    public final View root;
    public final TextView contentText;
    public final TextView authorText;
    public final FrameLayout actionFrame;
    public final ImageButton deleteButton;

    private ItemQuoteListBinding(View root) {
        this.root = root;
        contentText = root.findViewById(R.id.contentText);
        authorText = root.findViewById(R.id.authorText);
        actionFrame = root.findViewById(R.id.actionFrame);
        deleteButton = root.findViewById(R.id.deleteButton);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Each call creates a new binding and repeats all four lookups on the given view.
     */
    public static ItemQuoteListBinding bind(View root) {
        return new ItemQuoteListBinding(root);
    }
}
