/*
 * RecyclerView adapter that binds each row to a sticker picture: on bind it checks the row has its
 * count text and compose image views, looks up the title at that position in the owner fragment's
 * titles, finds the sticker with that title and, if it has an image, sets the compose content to
 * show it. Rows are inflated from item_sticker_list with the owner's layout inflater.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary2.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StickerListAdapter extends CountAdapter {
    public final TitleListFragment owner;

    public StickerListAdapter(TitleListFragment fragment) {
        super(fragment);
        this.owner = fragment;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        ItemViewHolder4 itemViewHolder = (ItemViewHolder4) holder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        // Superclass binding runs first, before the view checks below.
        super.bindHolder(itemViewHolder, index);
        View itemView = itemViewHolder.itemView;
        // missingId tracks which lookup is under way, so the exception after the block names the
        // view that was absent.
        int missingId = R.id.countText;
        if (((TextView) ViewUtils.findViewByIdRecursive(itemView, R.id.countText)) != null) {
            missingId = R.id.mainImage;
            ComposeView mainImage = (ComposeView) ViewUtils.findViewByIdRecursive(itemView, R.id.mainImage);
            if (mainImage != null) {
                // The row root must be a ConstraintLayout or this cast throws.
                ConstraintLayout layout = (ConstraintLayout) itemView;
                String title = (String) this.owner.titles.get(index);
                List stickers = StickerPortable2.stickers;
                Intrinsics.checkNotNullParameter(title, "name");
                StickerPortable2 sticker = ColumnChildren.findStickerByTitle(title);
                StickerImage image;
                if (sticker != null) {
                    image = sticker.image;
                } else {
                    image = null;
                }
                // With no matching sticker or no image, setContent is skipped and a recycled row
                // keeps its previous compose content.
                if (image != null) {
                    mainImage.setContent(new ComposableLambda(869587810, new StickerComposable(image, 12), true));
                }
                return;
            }
        }
        String resName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = this.owner.getLayoutInflater().inflate(R.layout.item_sticker_list, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ItemViewHolder4(inflate);
    }
}
