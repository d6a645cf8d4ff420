/*
 * Fills a fixed six-row sort menu for a JournalSortSheet. Rows 0 to 3 choose the sort source and
 * rows 4 and 5 choose the direction. Each bind reads the current ItemSortConfig and sets the row
 * title. It shows the checkmark on the row that matches that config. It then attaches a
 * ClickListener3 that carries the row index, the config, this adapter and the sheet.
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

public final class SortOptionsAdapter extends RecyclerView.Adapter {
    public final JournalSortSheet fragment;

    public SortOptionsAdapter(JournalSortSheet sheet) {
        this.fragment = sheet;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at six to match the four source rows and two direction rows handled
        // in onBindViewHolder; adding an option means changing both places.
        return 6;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false inflates the row without attaching it to parent, so RecyclerView can
        // attach it itself.
        View inflate = this.fragment.getLayoutInflater().inflate(R.layout.item_journal_sort_config, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new SortOptionViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        SortOptionViewHolder holder = (SortOptionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only row 4 shows the divider line; every other row sets it GONE.
        ExportFormatItemBinding bind = ExportFormatItemBinding.bind(holder.itemView);
        bind.divideLine.setVisibility(i2 == 4 ? View.VISIBLE : View.GONE);
        TextView textView = bind.title;
        ImageView imageView = bind.checkmark;
        ActivityUtils.setIcon(imageView, R.drawable.ic_checkmark);
        ItemSortConfig config = ItemSortConfig.Companion.INSTANCE();
        JournalSortSheet fragment = this.fragment;
        // For source rows the row index is compared directly with the source enum's ordinal, so
        // reordering that enum changes which row gets the checkmark.
        if (i2 < 4) {
            // Titles by row: 0 is the title sort, 1 created-at, 2 entry count, and 3 the custom
            // template string.
            textView.setText(i2 != 0 ? i2 != 1 ? i2 != 2 ? fragment.getString(R.string.template_section_custom) : fragment.getString(R.string.journal_sort_entry_count) : fragment.getString(R.string.journal_sort_created_at) : fragment.getString(R.string.journal_sort_title));
            // INVISIBLE rather than GONE keeps the checkmark's space, so titles stay aligned.
            imageView.setVisibility(config.getSource().ordinal() == i2 ? View.VISIBLE : View.INVISIBLE);
        } else {
            textView.setText(i2 == 4 ? fragment.getString(R.string.journal_sort_ascending) : fragment.getString(R.string.journal_sort_descending));
            // Subtracting 4 maps row 4 (ascending) to direction ordinal 0 and row 5 (descending)
            // to ordinal 1.
            imageView.setVisibility(config.getDirection().ordinal() == i2 - 4 ? View.VISIBLE : View.INVISIBLE);
        }
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // A new listener is built on every bind, with kind 2 and the config read during this bind.
        itemView.setOnClickListener(new ClickListener3(itemView, i2, config, this, fragment, 2));
    }
}
