/*
 * Wraps an already inflated item_explore_sticker view, finding the ImageView stickerTitle and the
 * TextView stickerCount by id. bind inflates nothing, and an id absent from the view leaves its
 * field null.
 */
package io.sumi.griddiary2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.sumi.griddiary2.R;

/** View binding of layout item_explore_sticker. */
public final class ItemExploreStickerBinding {
    public final View root;
    public final ImageView stickerTitle;
    public final TextView stickerCount;

    private ItemExploreStickerBinding(View root) {
        this.root = root;
        stickerTitle = root.findViewById(R.id.stickerTitle);
        stickerCount = root.findViewById(R.id.stickerCount);
    }

    public View getRoot() {
        return root;
    }

    public static ItemExploreStickerBinding bind(View root) {
        return new ItemExploreStickerBinding(root);
    }
}
