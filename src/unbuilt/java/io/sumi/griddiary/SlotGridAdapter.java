/*
 * Adapter for a fixed twelve-cell month grid used to pick a slot. Each bound cell shows a short
 * month label. When the presenter has a slot store, the cell also gets a click handler. If the
 * store's current slot is a month slot, an asynchronous entry lookup for that month starts, and
 * its callback styles the cell.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class SlotGridAdapter extends RecyclerView.Adapter {
    public final SlotPicker presenter;

    public SlotGridAdapter(SlotPicker presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return 12;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SlotViewHolder slotHolder = (SlotViewHolder) holder;
        Checks.checkParameterNotNull(slotHolder, "holder");
        BillingFlowParamsBuilder binding = BillingFlowParamsBuilder.bind(slotHolder.itemView);
        // Positions 0..11 map to months 1..12, for example position 4 is month 5.
        final int month = position + 1;
        final SlotPicker picker = this.presenter;
        TextView textView = (TextView) binding.monthLabel;
        Length length = new Length();
        textView.setText(length.withMonth(length.calendar.range().checkValidValue(month, length.unit)).format("MMM"));
        final SlotStore from = picker.getSlotStore();
        // Without a slot store the cell shows only its label, with no click handler and no lookup.
        if (from != null) {
            View root = (ConstraintLayout) binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.setOnClickListener(new ClickHandler4(root, from, month, picker, 1));
            final Entry.Slot slot = from.getSlot();
            // Other slot kinds keep the click handler but start no lookup.
            if (slot != null && (slot instanceof Entry.MonthSlot)) {
                // today.fields[0] and fields[1] are compared against the picker's year and this
                // cell's month; hasContent instead checks whether the store's slot is exactly this
                // cell's month.
                final boolean isCurrent = picker.year == picker.today.fields[0] && month == picker.today.fields[1];
                final boolean hasContent = slot.getYear() == picker.year && ((Entry.MonthSlot) slot).getMonth() == month;
                Database sharedDatabase = GridDiaryApp.database;
                Database appDatabase = GridDiaryDatabase.getDatabase();
                // The callback runs after bind has returned and receives the binding together with
                // both flags.
                new EntryQueries(appDatabase).findEntry(new Entry.MonthSlot(month, picker.year, null, 4, null), from.getKey())
                        .runAsync(new SlotBindCallback(binding, hasContent, isCurrent, 0));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameterNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = this.presenter.getLayoutInflater().inflate(R.layout.item_entry_slot_grid, parent, false);
        Intrinsics.checkNotNull(view);
        return new SlotViewHolder(view);
    }
}
