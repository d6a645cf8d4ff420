/*
 * Wraps an item view in a RecyclerView holder that adds no binding state or behavior.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
