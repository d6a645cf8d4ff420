/*
 * Base for a twelve-cell grid of the months of one year, used when moving an entry. onViewCreated
 * reads the year from the arguments, sets up a four-column RecyclerView with MonthAdapter, and
 * scrolls to the current slot's month when that slot lies in the shown year. Each cell shows a
 * month name. When a slot provider exists, tapping a cell reports a month slot for that month and
 * year, and when the current slot is a month slot, each cell also starts an asynchronous query for
 * its month and passes selection and current-month flags to SlotLoadCallback.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move;

import kotlin.jvm.internal.Intrinsics;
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
import io.sumi.griddiary.SlotLoadCallback;
import io.sumi.griddiary.SlotHolder;
import io.sumi.griddiary.SlotViewHolder;
import io.sumi.griddiary.couchbase.models.Entry;
import org.joda.time.LocalDate;
import io.sumi.griddiary2.R;

import java.util.HashMap;

public abstract class EntryMonthGridBaseFragment extends EntryGridBaseFragment {
    /**
     * Today's date at creation; used to decide which cell is the current month.
     */
    public final LocalDate currentMonth = new LocalDate();
    public HashMap viewCache22;
    /**
     * Set to the current year in the constructor and replaced by the argument in onViewCreated.
     */
    public int year;

    public EntryMonthGridBaseFragment() {
        DateTime now = new DateTime();
        Intrinsics.checkNotNullExpressionValue(now, "DateTime.now()");
        this.year = now.getYear();
    }

    // One grid cell per month of the shown year.
    public final class MonthAdapter extends RecyclerView.Adapter<SlotViewHolder> {

        @Override
        public int getItemCount() {
            // Fixed count: positions 0 to 11 map to months 1 to 12.
            return 12;
        }

        public MonthAdapter() {
        }

        @Override
        public SlotViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // Uses the fragment's inflater; the cell is not attached to the parent here.
            View inflate = EntryMonthGridBaseFragment.this.getLayoutInflater().inflate(R.layout.item_entry_slot_grid, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new SlotViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(SlotViewHolder holder, int i) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            View itemView = holder.itemView;
            // Position 0 is month 1 and position 11 is month 12.
            int month = i + 1;
            TextView slotTitle = (TextView) itemView.findViewById(R.id.slotTitle);
            Intrinsics.checkNotNullExpressionValue(slotTitle, "slotTitle");
            DateTime date = new DateTime();
            // Current date moved to this month, formatted as "MMM".
            slotTitle.setText(date.withMonthOfYear(month).toString("MMM"));
            // Read on every bind; with no provider the cell gets only its title, with no click
            // handling and no query.
            SlotHolder slots = EntryMonthGridBaseFragment.this.getSlotProvider();
            if (slots != null) {
                // The lambda reads year when the cell is clicked, not when it is bound.
                itemView.setOnClickListener(v -> slots.onSlotSelected(new Entry.MonthSlot(month, EntryMonthGridBaseFragment.this.year)));
                Entry.Slot slot = slots.getSlot();
                // Only a month slot leads to the flags and the query; with any other slot type the
                // cells get neither.
                if (slot != null && slot instanceof Entry.MonthSlot) {
                    EntryMonthGridBaseFragment fragment = EntryMonthGridBaseFragment.this;
                    int shownYear = fragment.year;
                    LocalDate thisMonth = fragment.currentMonth;
                    Intrinsics.checkNotNullExpressionValue(thisMonth, "currentMonth");
                    boolean isCurrentMonth;
                    // Example: with the grid on the current year, position 4 is month 5, which is
                    // current only if today's month is 5; any other shown year gives false.
                    if (shownYear == thisMonth.getYear()) {
                        isCurrentMonth = month == thisMonth.getMonthOfYear();
                    } else {
                        isCurrentMonth = false;
                    }
                    // True for exactly one cell when the slot's year equals the shown year, and
                    // for none otherwise.
                    boolean isSelected = slot.getYear() == EntryMonthGridBaseFragment.this.year
                            && ((Entry.MonthSlot) slot).getMonth() == month;
                    // Queries this cell's month in the holder's journal; the result goes later to
                    // SlotLoadCallback, which gets the flags, holder, cell view, month, adapter
                    // and position.
                    new EntryQueryBuilder(GridDiaryApp.Companion.getDatabase())
                            .buildSlotQuery(new Entry.MonthSlot(month, EntryMonthGridBaseFragment.this.year),
                                    new EntryParams(slots.getJournal(), null, null))
                            .runAsync(new SlotLoadCallback(isSelected, isCurrentMonth, slots, itemView, month, this, i));
                }
            }
        }
    }

    // Looks up a view by id, caching the result.
    public View findCachedView(int i) {
        if (this.viewCache22 == null) {
            this.viewCache22 = new HashMap();
        }
        View view = (View) this.viewCache22.get(Integer.valueOf(i));
        // Null lookups are stored but read as misses and searched again.
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // No view: nothing is cached and null is returned.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache22.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflated layout must contain entryMoveGrid, which onViewCreated looks up.
        return getLayoutInflater().inflate(R.layout.fragment_entry_move_grid, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // With no arguments, year keeps the constructor value and the grid gets no layout manager
        // or adapter.
        if (arguments != null) {
            // getInt gives 0 when the key is absent, so the arguments are expected to carry the
            // year.
            this.year = arguments.getInt(EntryGridBaseFragment.Companion.getYearArgKey());
            RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.entryMoveGrid);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "entryMoveGrid");
            // Four columns, so the twelve months fill three rows.
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
            RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.entryMoveGrid);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "entryMoveGrid");
            recyclerView2.setAdapter(new MonthAdapter());
            SlotHolder slotProvider = getSlotProvider();
            if (slotProvider != null) {
                Entry.Slot slot = slotProvider.getSlot();
                if (slot != null && (slot instanceof Entry.MonthSlot)) {
                    String text = "year: " + this.year + " slot year: " + slot.getYear();
                    Intrinsics.checkNotNullParameter(text, "text");
                    Intrinsics.checkNotNullParameter("LogWrapper", "tag");
                    Intrinsics.checkNotNullParameter(text, "text");
                    // Scrolls only when the slot's year is the shown year; for example, slot month
                    // 7 scrolls to position 6.
                    if (this.year == slot.getYear()) {
                        ((RecyclerView) findCachedView(R.id.entryMoveGrid)).scrollToPosition(((Entry.MonthSlot) slot).getMonth() - 1);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView already dispatched to clearViewCache, so this clears the emptied map
        // a second time.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache22;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
