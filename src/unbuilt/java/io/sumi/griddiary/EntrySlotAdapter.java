/*
 * Fills a twelve-row RecyclerView for a GridYearFragment, one row per consecutive year starting at
 * the fragment's year. Each bound row shows its year. When the fragment has a slot store, the row
 * also gets a click listener. When that store also has a slot, binding starts an asynchronous
 * count query for the row's year, and the query's callback updates the row's views.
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

public final class EntrySlotAdapter extends RecyclerView.Adapter {
    public final GridYearFragment host;

    public EntrySlotAdapter(GridYearFragment gridYearFragment) {
        this.host = gridYearFragment;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkArgumentNotNull(viewGroup, "parent");
        View inflate = this.host.getLayoutInflater().inflate(R.layout.item_entry_slot_grid, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ItemViewHolder4(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerView.ViewHolder itemViewHolder4 = (ItemViewHolder4) viewHolder;
        Checks.checkArgumentNotNull(itemViewHolder4, "holder");
        BillingFlowParamsBuilder bind = BillingFlowParamsBuilder.bind(itemViewHolder4.itemView);
        GridYearFragment gridYearFragment = this.host;
        // Row position is an offset from the fragment's year: if that year is Y, position 3 shows
        // Y + 3, and the last of the twelve rows shows Y + 11.
        int year = gridYearFragment.year + i;
        TextView textView = (TextView) bind.text;
        textView.setText(String.valueOf(year));
        SlotStore holder = gridYearFragment.holder();
        // Without a slot store the row gets only its year text, with no new click listener and no
        // query.
        if (holder != null) {
            ConstraintLayout root = (ConstraintLayout) bind.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.setOnClickListener(new ActionClickListener4(root, holder, year, 3));
            Entry.Slot slot = holder.getSlot();
            if (slot != null) {
                // Both flags go to the callback: one says whether this row is the current year,
                // the other whether it is the year of the store's slot.
                boolean isCurrentYear = year == gridYearFragment.dateProvider.currentYear();
                boolean isSlotYear = year == slot.getYear();
                Database appDatabase = GridDiaryApp.appDatabase;
                Database database = GridDiaryDatabase.getDatabase();
                Entry.Slot slot2 = new Entry.Slot(year, null, 2, null);
                // The query is built for a new slot holding only this row's year plus the store's
                // key, and runs asynchronously, so the row's result arrives after binding has
                // returned.
                new CountQuery(database).createJournalSlotQuery(slot2, holder.getKey()).runAsync(new SlotUpdateCallback(bind, isSlotYear, isCurrentYear, 2));
            }
        }
    }

    @Override
    public final int getItemCount() {
        return 12;
    }
}
