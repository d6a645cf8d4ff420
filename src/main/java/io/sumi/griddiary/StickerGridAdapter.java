/*
 * Feeds a RecyclerView of sticker cells from one flat position range: weather stickers first, then
 * mood, then other, each mapped back into its StickerInfo.Companion list. The owning fragment
 * supplies hasOther, otherCount and selectedNames. When hasOther is false, only otherCount cells
 * of the other group are shown, and the last of them is a "more" tile with a null sticker. Each
 * bound cell gets a StickerClickListener holding its sticker, the fragment, this adapter and the
 * position.
 */
package io.sumi.griddiary;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.types.StickerInfo;
import io.sumi.griddiary2.R;

public final class StickerGridAdapter extends RecyclerView.Adapter {
    public final StickerPickerFragment fragment;

    public StickerGridAdapter(StickerPickerFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final int getItemCount() {
        StickerInfo.Companion companion = StickerInfo.Companion;
        int count = companion.getWEATHER().size();
        StickerPickerFragment other = this.fragment;
        // Example: with 10 weather, 20 mood, hasOther false and otherCount 6, the grid has 36
        // cells and position 35 is the "more" tile.
        return count + companion.getMOOD().size() + (other.hasOther ? companion.getOTHER().size() : other.otherCount);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StickerInfo stickerInfo;
        StickerPickerFragment fragment2 = this.fragment;
        // Binding does nothing while the fragment has no activity.
        if (fragment2.getActivity() != null) {
            View itemView = viewHolder.itemView;
            // viewId follows each lookup, so that if one returns null the exception below names
            // that view.
            int viewId = R.id.image;
            ImageView image = (ImageView) ViewLookup.findChildViewById(itemView, R.id.image);
            if (image != null) {
                viewId = R.id.marginForSection;
                View findViewById = ViewLookup.findChildViewById(itemView, R.id.marginForSection);
                if (findViewById != null) {
                    viewId = R.id.stickerArea;
                    View stickerArea = (FrameLayout) ViewLookup.findChildViewById(itemView, R.id.stickerArea);
                    if (stickerArea != null) {
                        LinearLayout linearLayout = (LinearLayout) itemView;
                        // This runs on every bind, before the group checks decide whether to call
                        // Toasts.show, so a recycled cell keeps no state from an earlier position.
                        Toasts.hide(findViewById);
                        StickerInfo.Companion companion = StickerInfo.Companion;
                        if (i < companion.getWEATHER().size()) {
                            stickerInfo = companion.getWEATHER().get(i);
                        } else {
                            if (i < companion.getWEATHER().size() + companion.getMOOD().size()) {
                                int moodIndex = i - companion.getWEATHER().size();
                                // Only the first five positions of the mood and other groups pass
                                // marginForSection to Toasts.show.
                                if (moodIndex < 5) {
                                    Toasts.show(findViewById);
                                }
                                stickerInfo = companion.getMOOD().get(moodIndex);
                            } else {
                                // Example: with 10 weather and 20 mood stickers, position 33 gives
                                // otherIndex 3.
                                int otherIndex = (i - companion.getWEATHER().size()) - companion.getMOOD().size();
                                if (otherIndex < 5) {
                                    Toasts.show(findViewById);
                                }
                                // a null sticker stands for the "more" tile at the end of a collapsed list
                                if (fragment2.hasOther || otherIndex < fragment2.otherCount - 1) {
                                    // This index equals otherIndex.
                                    stickerInfo = companion.getOTHER().get(i - companion.getWEATHER().size() - companion.getMOOD().size());
                                } else {
                                    // With hasOther false and otherCount 6, otherIndex 5 lands
                                    // here, while indexes 0 to 4 read from OTHER.
                                    stickerInfo = null;
                                }
                            }
                        }
                        // The background is reset first because recycled cells may still carry the
                        // selected background.
                        stickerArea.setBackgroundColor(Color.TRANSPARENT);
                        if (stickerInfo != null && fragment2.selectedNames.contains(stickerInfo.getName())) {
                            stickerArea.setBackgroundResource(R.drawable.bg_sticker_selected);
                        }
                        // A null sticker shows the ic_more drawable.
                        image.setImageResource(stickerInfo != null ? stickerInfo.getDrawable() : R.drawable.ic_more);
                        linearLayout.setOnClickListener(new StickerClickListener(stickerInfo, fragment2, this, i));
                        return;
                    }
                }
            }
            // This is reached only when one of the three child lookups returned null.
            String resourceName = itemView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View inflate = this.fragment.getLayoutInflater().inflate(R.layout.item_sticker_grid, viewGroup, false);
        return new StickerViewHolder(inflate);
    }
}
