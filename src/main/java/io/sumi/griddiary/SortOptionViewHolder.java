/*
 * RecyclerView ViewHolder that adds nothing beyond holding its item view.
 */
package io.sumi.griddiary;

import android.view.View;

public final class SortOptionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public SortOptionViewHolder(View itemView) {
        super(itemView);
    }
}
