/*
 * Wraps an already inflated item_explore_title view and finds its two text views by id. bind does
 * no inflation, and getRoot returns the same view that was passed in.
 */
package io.sumi.griddiary2.databinding;

import android.view.View;
import android.widget.TextView;

import io.sumi.griddiary2.R;

/** View binding of layout item_explore_title. */
public final class ItemExploreTitleBinding {
    public final View root;
    public final TextView titleMain;
    public final TextView titleCount;

    private ItemExploreTitleBinding(View root) {
        this.root = root;
        titleMain = root.findViewById(R.id.titleMain);
        titleCount = root.findViewById(R.id.titleCount);
    }

    public View getRoot() {
        return root;
    }

    public static ItemExploreTitleBinding bind(View root) {
        return new ItemExploreTitleBinding(root);
    }
}
