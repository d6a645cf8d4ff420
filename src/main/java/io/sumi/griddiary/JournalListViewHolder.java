/*
 * Wraps a journal list row's view for the RecyclerView.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds nothing to RecyclerView.ViewHolder and only wraps the given view.
 */
public final class JournalListViewHolder extends RecyclerView.ViewHolder {
    public JournalListViewHolder(View view) {
        super(view);
    }
}
