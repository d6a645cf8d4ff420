package io.sumi.griddiary;

import android.view.View;

/**
 * Adds nothing to the base ViewHolder beyond wrapping the item view.
 */
public final class ItemViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ItemViewHolder2(View itemView) {
        super(itemView);
    }
}
