/*
 * Wraps one item view for RecyclerView, adding nothing beyond the base holder.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder4 extends RecyclerView.ViewHolder {

  public ItemViewHolder4(final View itemView) {
    super(itemView);
  }
}
