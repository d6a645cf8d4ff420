/*
 * Wraps an already inflated item_theme_color view and finds its single ImageView icon by id. bind
 * inflates nothing, and getRoot returns the view passed in.
 */
package io.sumi.griddiary2.databinding;

import android.view.View;
import android.widget.ImageView;

import io.sumi.griddiary2.R;

/** View binding of layout item_theme_color. */
public final class ItemThemeColorBinding {
    public final View root;
    public final ImageView icon;

    private ItemThemeColorBinding(View root) {
        this.root = root;
        icon = root.findViewById(R.id.icon);
    }

    public View getRoot() {
        return root;
    }

    public static ItemThemeColorBinding bind(View root) {
        return new ItemThemeColorBinding(root);
    }
}
