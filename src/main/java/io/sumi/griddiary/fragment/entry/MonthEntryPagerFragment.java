/*
 * Month pager. Each page offset adds that many months to currentDate, and a slot maps to a page by
 * its month distance from the month slot of currentDate. It keeps its own view cache, reached by
 * the base class through the getCachedView override and cleared when the view is destroyed.
 */
package io.sumi.griddiary.fragment.entry;

import android.view.View;

import org.joda.time.DateTime;
import org.joda.time.Months;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary.couchbase.models.Entry;

import java.util.HashMap;

public final class MonthEntryPagerFragment extends BaseEntryPagerFragment {
    /**
     * Separate from the base cache, and the only cache that this class's getCachedView fills.
     */
    public HashMap viewCache45;

    @Override
    public int slotToPosition(Entry.Slot slot) {
        // The slot is compared with currentDate reduced to its month slot. A slot three months
        // later gives monthsBetween of -3, so its position is 3003.
        return -Months.monthsBetween(slot.toPagerDateTime(), ViewUtils.getMonthSlot(this.getCurrentDate()).toPagerDateTime()).getMonths() + 3000;
    }

    @Override
    public DateTime dateForPosition(int position, int step) {
        return this.getCurrentDate().plusMonths(step);
    }

    @Override
    public View getCachedView(int id) {
        if (this.viewCache45 == null) {
            this.viewCache45 = new HashMap();
        }

        View view = (View)this.viewCache45.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache45.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache45 != null) {
            this.viewCache45.clear();
        }

    }
}
