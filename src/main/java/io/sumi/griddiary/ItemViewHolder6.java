package io.sumi.griddiary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds nothing to RecyclerView.ViewHolder and only wraps the given view.
 */
public final class ItemViewHolder6 extends RecyclerView.ViewHolder {
    public ItemViewHolder6(View view) {
        super(view);
    }
}
