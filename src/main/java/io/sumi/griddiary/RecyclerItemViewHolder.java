/*
 * Wraps an item view in a RecyclerView holder with no extra state or binding.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemViewHolder extends RecyclerView.ViewHolder {
    public RecyclerItemViewHolder(View view) {
        super(view);
    }
}
