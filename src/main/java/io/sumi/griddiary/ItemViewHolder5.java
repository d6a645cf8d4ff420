package io.sumi.griddiary;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder that only wraps the given view and adds no fields of its own.
 */
public final class ItemViewHolder5 extends RecyclerView.ViewHolder  {

    public ItemViewHolder5(android.view.View view) {
        super(view);
    }
}
