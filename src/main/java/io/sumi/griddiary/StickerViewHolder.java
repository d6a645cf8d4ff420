/*
 * Holds a sticker tile's view for the picker's RecyclerView adapter and adds no fields or
 * behaviour of its own.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A sticker tile of the sticker picker. */
public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public StickerViewHolder(View itemView) {
        super(itemView);
    }
}
