/*
 * Finds the title and count views under a root once, so a list item can reuse them.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.TextView;

import io.sumi.griddiary2.R;

/** View binding of layout item_explore_text: a name and its count. */
public final class ExploreItemBinding {
    public final View root;
    public final TextView title;
    public final TextView count;

    private ExploreItemBinding(View root) {
        this.root = root;
        // findViewById gives null when the root lacks the id, so a layout without title or count
        // leaves that field null.
        title = root.findViewById(R.id.title);
        count = root.findViewById(R.id.count);
    }

    public View getRoot() {
        return root;
    }

    public static ExploreItemBinding bind(View root) {
        return new ExploreItemBinding(root);
    }
}
