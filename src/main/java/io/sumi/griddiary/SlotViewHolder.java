/*
 * Used by RevisionsAdapter, whose rows are a bare TextView reached through itemView.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that is only its view. */
public class SlotViewHolder extends RecyclerView.ViewHolder {
    public SlotViewHolder(View itemView) {
        super(itemView);
    }
}
