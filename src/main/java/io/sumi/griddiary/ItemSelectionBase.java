/*
 * Abstract base for a selection with a from position and an optional to position, both read from
 * an ItemViewConfig. Subclasses supply the count and the RecyclerView view-holder handling.
 */
package io.sumi.griddiary;

import android.view.View;

public abstract class ItemSelectionBase {
    public final Integer fromPosition;
    public final Integer toPosition;
    /**
     * true if a {@code toPosition} was given
     */
    public final boolean hasTo;
    public boolean enabled = true;

    public ItemSelectionBase(ItemViewConfig config) {
        // Both positions are read once, here, from the config's itemResourceId and
        // itemViewWillBeProvided fields.
        this.fromPosition = config.itemResourceId;
        this.toPosition = config.itemViewWillBeProvided;
        // Cached at construction; a null toPosition leaves hasTo false.
        this.hasTo = toPosition != null;
    }

    public abstract int getCount();

    public abstract androidx.recyclerview.widget.RecyclerView.ViewHolder getViewHolder(View view);

    public abstract void releaseViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder);

    public abstract void setItemPosition(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position);

    public abstract androidx.recyclerview.widget.RecyclerView.ViewHolder getChildViewHolder(View view);
}
