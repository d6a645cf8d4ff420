/*
 * Lists five fixed sort options for the tag list: rows 0 to 2 choose the sort source, and rows 3
 * and 4 the direction. Each bind reads the current tag sort config, shows a checkmark on the row
 * matching it and attaches a click listener carrying that row and config.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.types.ItemSortConfig;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class SortConfigAdapter extends RecyclerView.Adapter<SimpleViewHolder> {

    public final TagListFragment2 fragment;

    public SortConfigAdapter(TagListFragment2 vm) {
        this.fragment = vm;
    }

    @Override
    public final int getItemCount() {
        // Fixed at five: three source rows plus ascending and descending.
        return 5;
    }

    @Override
    public final void onBindViewHolder(SimpleViewHolder holder, int position) {
        String directionLabel;
        String label;
        SimpleViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ExportFormatItemBinding itemBinding = ExportFormatItemBinding.bind(viewHolder.itemView);
        View view = (View) itemBinding.divideLine;
        boolean isAscendingItem = true;
        // Only row 3 shows the divider line (0 is VISIBLE, 8 is GONE).
        view.setVisibility(position == 3 ? 0 : 8);
        TextView textView = (TextView) itemBinding.label;
        ImageView imageView = (ImageView) itemBinding.checkmark;
        Toasts.setThemedImage(imageView, R.drawable.ic_checkmark);
        // Read fresh on every bind, so rebinding after a change moves the checkmark.
        ItemSortConfig config = ItemSortConfig.Companion.TAG();
        // Source rows follow the source enum's ordinal order, so the checkmark shows where the
        // ordinal equals the position. Visibility 4 is INVISIBLE, which keeps the row's layout.
        if (position < 3) {
            if(position == 0) {
                label = fragment.getString(R.string.journal_sort_title);
            }
            else if(position == 1) {
                label = fragment.getString(R.string.journal_sort_created_at);
            }
            else {
                label = fragment.getString(R.string.journal_sort_entry_count);
            }
            textView.setText(label);
            imageView.setVisibility(config.getSource().ordinal() != position ? 4 : 0);
        } else {
            // Row 3 is ascending and row 4 descending; the direction ordinal is offset by 3, so
            // ordinal 1 checks row 4.
            if (position != 3) {
                isAscendingItem = false;
            }
            if (isAscendingItem) {
                directionLabel = fragment.getString(R.string.journal_sort_ascending);
            }
            else {
                directionLabel = fragment.getString(R.string.journal_sort_descending);
            }
            textView.setText(directionLabel);
            imageView.setVisibility(config.getDirection().ordinal() != position - 3 ? 4 : 0);
        }
        View view2 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
        // A new listener per bind captures this position and this config snapshot.
        view2.setOnClickListener(new ClickListener3(view2, position, config, this, this.fragment, 3));
    }

    @Override
    public final SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = this.fragment.getLayoutInflater().inflate(R.layout.item_journal_sort_config, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new SimpleViewHolder(inflate);
    }
}
