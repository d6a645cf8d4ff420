/*
 * Shows twelve consecutive years as a four-column grid, starting at the year passed in the
 * arguments, and lets the user pick one as the entry's slot. The constructor defaults year to the
 * current year, and onViewCreated replaces it with the "extras.year" argument before installing
 * the grid layout and a YearGridAdapter. Each cell shows year + position and selects an Entry.Slot
 * of that year on click. When a slot is already chosen, each cell also starts an asynchronous slot
 * query whose SlotLoadCallback is told whether the cell is today's year and whether it is the
 * selected year. The slot holder comes from getSlotProvider, which EntryYearGridFragment
 * overrides.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move;

import org.joda.time.DateTime;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.EntryParams;
import io.sumi.griddiary.EntryQueryBuilder;
import io.sumi.griddiary.GridDiaryApp;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.SlotHolder;
import io.sumi.griddiary.SlotLoadCallback;
import io.sumi.griddiary.SlotViewHolder;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;

import java.util.HashMap;

public abstract class EntryYearGridBaseFragment extends EntryGridBaseFragment
{
    /**
     * Captured once at construction, and cells compare their year with it to flag the current
     * year, so a fragment kept across a year change still marks the old year.
     */
    public final DateTime today;
    /**
     * This is the first year of the grid: the cell at position p shows year + p.
     */
    public int year;
    public HashMap viewCache29;

    /**
     * Until onViewCreated reads the argument, year holds the current year.
     */
    public EntryYearGridBaseFragment()
    {
        DateTime now = new DateTime();
        Intrinsics.checkNotNullExpressionValue(now, "DateTime.now()");
        this.year = now.getYear();
        this.today = new DateTime();
    }

    /**
     * This is the same lazy id-to-view cache as in the slot fragments: it returns null when there
     * is no view yet, and an id that was not found is searched again, because a stored null reads
     * as absent.
     */
    public View findViewById(int id)
    {
        if (this.viewCache29 == null) {
            this.viewCache29 = new HashMap();
        }

        View view;
        View root;
        view = (View) this.viewCache29.get(id);

        if (view == null) {
            root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            viewCache29.put(id, view);
        }

        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return this.getLayoutInflater().inflate(R.layout.fragment_entry_move_grid, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the grid gets no layout manager or adapter and stays empty; getInt
        // returns 0 when "extras.year" is absent.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.year = arguments.getInt("extras.year");
            RecyclerView gridWithLayoutManager = (RecyclerView)this.findViewById(R.id.entryMoveGrid);
            Intrinsics.checkNotNullExpressionValue(gridWithLayoutManager, "entryMoveGrid");
            // Four columns over twelve items give three rows.
            gridWithLayoutManager.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
            RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.entryMoveGrid);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "entryMoveGrid");
            // The adapter is set after year is read, because binding uses year as the first cell's
            // year.
            recyclerView.setAdapter(new EntryYearGridBaseFragment.YearGridAdapter());
            SlotHolder slotProvider = this.getSlotProvider();
            if (slotProvider != null) {
                Entry.Slot slot = slotProvider.getSlot();
                if (slot != null && this.year == slot.getYear()) {
                    ((RecyclerView)this.findViewById(R.id.entryMoveGrid)).scrollToPosition(slot.getYear() - this.year);
                }
            }
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache29;
        if (cache != null) {
            cache.clear();
        }
    }

    public final class YearGridAdapter extends RecyclerView.Adapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            View itemView = holder.itemView;
            // With year Y from the arguments, position 0 shows Y and position 11 shows Y + 11.
            int year = EntryYearGridBaseFragment.this.year + position;
            TextView gridTitle = (TextView)itemView.findViewById(R.id.slotTitle);
            Intrinsics.checkNotNullExpressionValue(gridTitle, "slotTitle");
            gridTitle.setText(String.valueOf(year));
            SlotHolder slotProvider2 = EntryYearGridBaseFragment.this.getSlotProvider();
            if (slotProvider2 != null) {
                // The click handler is attached only when a slot holder exists, and the lambda
                // captures this cell's year, so a recycled holder gets its new year on each bind.
                itemView.setOnClickListener(v -> slotProvider2.onSlotSelected(new Entry.Slot(year)));
                Entry.Slot slot = slotProvider2.getSlot();
                // Without a current slot, the cell shows only its year and no query runs.
                if (slot != null) {
                    DateTime today = EntryYearGridBaseFragment.this.today;
                    Intrinsics.checkNotNullExpressionValue(today, "today");
                    // The flags tell the callback whether this cell is the current year and
                    // whether it is the selected slot's year. The query is built for this cell's
                    // year and the holder's journal and runs asynchronously, and the callback also
                    // gets the item view, the position and this adapter.
                    boolean todayFlag = year == today.getYear();
                    boolean selectedFlag = year == slot.getYear();
                    (new EntryQueryBuilder(GridDiaryApp.Companion.getDatabase())).buildSlotQuery(new Entry.Slot(year), new EntryParams(slotProvider2.getJournal(), null, null)).runAsync((new SlotLoadCallback(selectedFlag, todayFlag, slotProvider2, itemView, year, this, position)));
                }

            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The cell is inflated with the fragment's layout inflater and not attached, because
            // RecyclerView adds it.
            View view = EntryYearGridBaseFragment.this.getLayoutInflater().inflate(R.layout.item_entry_slot_grid, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new SlotViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // The count is fixed at twelve cells whatever the argument year is.
            return 12;
        }
    }
}
