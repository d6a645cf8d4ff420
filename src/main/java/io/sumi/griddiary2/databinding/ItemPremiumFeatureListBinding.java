/*
 * Wraps an already inflated item_premium_feature_list row and finds its icon image and title text
 * by id. bind inflates nothing, and a missing id leaves its field null.
 */
package io.sumi.griddiary2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.sumi.griddiary2.R;

/** View binding of layout item_premium_feature_list. */
public final class ItemPremiumFeatureListBinding {
    public final View root;
    public final ImageView icon;
    public final TextView title;

    private ItemPremiumFeatureListBinding(View root) {
        this.root = root;
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
    }

    public View getRoot() {
        return root;
    }

    public static ItemPremiumFeatureListBinding bind(View root) {
        return new ItemPremiumFeatureListBinding(root);
    }
}
