package io.sumi.griddiary;

import androidx.recyclerview.widget.ViewHolder;

/**
 * View holder that only wraps the given view and adds no fields of its own.
 */
public final class ItemViewHolder5 extends ViewHolder  {

    public ItemViewHolder5(android.view.View view) {
        super(view);
    }
}
