/*
 * Shows one year's weeks as a four-column grid for picking a week slot. The year comes from the
 * extras.year argument, the number of cells from WeekUtil's numbering of the year's last day, and
 * each cell shows week position + 1. When a slot provider exists, tapping a cell sends it a
 * WeekSlot for that week and year. While the provider's slot is a week slot, each bound cell also
 * starts an async query for that week's entries, flagged as selected or as today's week.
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
import io.sumi.griddiary.SlotViewHolder;
import io.sumi.griddiary.SlotLoadCallback;
import io.sumi.griddiary.WeekUtil;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;

import java.util.HashMap;

// Сетка недель
public abstract class EntryWeekGridBaseFragment extends EntryGridBaseFragment {
    public HashMap viewCache;
    /**
     * Today's week, fixed when the fragment is constructed; it flags the current week's cell.
     */
    public final Entry.WeekSlot currentWeekSlot;
    /**
     * Item count of the grid; 0 until onViewCreated runs with arguments.
     */
    public int weekCount;
    public int year;

    public EntryWeekGridBaseFragment() {
        DateTime now = new DateTime();
        Intrinsics.checkNotNullExpressionValue(now, "DateTime.now()");
        // Replaced in onViewCreated by the extras.year argument whenever arguments exist.
        this.year = now.getYear();
        DateTime today = new DateTime();
        Intrinsics.checkNotNullExpressionValue(today, "DateTime.now()");
        Intrinsics.checkNotNullParameter(today, "$this$getWeekSlot");
        this.currentWeekSlot = (Entry.WeekSlot) WeekUtil.INSTANCE.getWeekSlot(today);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return getLayoutInflater().inflate(R.layout.fragment_entry_move_grid, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            // getInt gives 0 when the key is absent.
            this.year = b.getInt("extras.year");
            // Midnight on 1 January of the following year, so minusDays(1) gives 31 December of
            // the requested year.
            DateTime nextYearStart = new DateTime(this.year + 1, 1, 1, 0, 0);
            // One day before the start of the next year
            DateTime lastDay = nextYearStart.minusDays(1);
            Intrinsics.checkNotNullExpressionValue(lastDay, "lastDay");
            Intrinsics.checkNotNullParameter(lastDay, "$this$getWeekSlot");
            // The week count is the week WeekUtil numbers the last day of the year in, or, when that
            // day already falls in week 1 of the next year, the week before it.
            this.weekCount = WeekUtil.INSTANCE.getWeekSlot(lastDay).getWeek();
            if (this.weekCount == 1) {
                // If 31 December is numbered week 1, the day a week earlier lies in the year's
                // last week, such as 52, and that number becomes the count.
                this.weekCount = WeekUtil.INSTANCE.getWeekSlot(lastDay.minusWeeks(1)).getWeek();
            }
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.entryMoveGrid);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "entryMoveGrid");
            // Four columns, so a 52-week year fills 13 rows.
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
            RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(R.id.entryMoveGrid);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "entryMoveGrid");
            recyclerView2.setAdapter(new WeekAdapter());
            SlotHolder slotSource = getSlotProvider();
            if (slotSource != null) {
                Entry.Slot slot = slotSource.getSlot();
                if ((slot instanceof Entry.WeekSlot) && this.year == slot.getYear()) {
                    ((RecyclerView) findCachedViewById(R.id.entryMoveGrid)).scrollToPosition(((Entry.WeekSlot) slot).getWeek() - 1);
                }
            }
        }
    }

    public final class WeekAdapter extends RecyclerView.Adapter<SlotViewHolder> {
        @Override
        public SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = EntryWeekGridBaseFragment.this.getLayoutInflater().inflate(R.layout.item_entry_slot_grid, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new SlotViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SlotViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            View itemView = holder.itemView;
            // Positions are zero-based and weeks one-based, so position 0 shows week 1.
            int week = position + 1;
            TextView slotTitle = (TextView) itemView.findViewById(R.id.slotTitle);
            Intrinsics.checkNotNullExpressionValue(slotTitle, "slotTitle");
            slotTitle.setText(EntryWeekGridBaseFragment.this.getString(R.string.main_timeline_week, Integer.valueOf(week)));
            SlotHolder slotSource = EntryWeekGridBaseFragment.this.getSlotProvider();
            if (slotSource != null) {
                // The lambda captures week but reads year at click time.
                itemView.setOnClickListener(v -> slotSource.onSlotSelected(new Entry.WeekSlot(week, EntryWeekGridBaseFragment.this.year)));
                Entry.Slot metaSlot = slotSource.getSlot();
                // Only a week slot gets the query; for any other slot type the cell keeps its
                // title and click handler but gets no flags.
                if (metaSlot instanceof Entry.WeekSlot) {
                    boolean isSelected = week == ((Entry.WeekSlot) metaSlot).getWeek() && EntryWeekGridBaseFragment.this.year == metaSlot.getYear();
                    // isSelected matches the provider's week and year, and the second flag matches
                    // today's week and year: with today in week 10, position 9 of the current year
                    // is flagged. The callback also receives the item view, week, adapter and
                    // position.
                    new EntryQueryBuilder(GridDiaryApp.Companion.getDatabase()).buildSlotQuery(new Entry.WeekSlot(week, EntryWeekGridBaseFragment.this.year), new EntryParams(slotSource.getJournal(), null, null)).runAsync(new SlotLoadCallback(isSelected, week == EntryWeekGridBaseFragment.getCurrentWeekSlot(EntryWeekGridBaseFragment.this).getWeek() && EntryWeekGridBaseFragment.this.year == EntryWeekGridBaseFragment.getCurrentWeekSlot(EntryWeekGridBaseFragment.this).getYear(), slotSource, itemView, week, this, position));
                }
            }
        }

        @Override
        public int getItemCount() {
            return EntryWeekGridBaseFragment.this.weekCount;
        }
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Static accessor the adapter uses for currentWeekSlot.
     */
    public static final Entry.WeekSlot getCurrentWeekSlot(EntryWeekGridBaseFragment fragment) {
        return fragment.currentWeekSlot;
    }
}
