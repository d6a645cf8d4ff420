package io.sumi.griddiary.fragment.entry;

import android.view.View;

import org.joda.time.DateTime;
import io.sumi.griddiary.ViewUtils;
import org.joda.time.Weeks;
import io.sumi.griddiary.couchbase.models.Entry;

import java.util.HashMap;

/**
 * Week pager. Each page offset adds that many weeks to currentDate, and a slot maps to a page by
 * its week distance from the week slot of currentDate. It keeps its own view cache, reached by the
 * base class through the getCachedView override and cleared when the view is destroyed.
 */
public final class WeekEntryPagerFragment extends BaseEntryPagerFragment {
    /**
     * Separate from the base cache, and the only cache that this class's getCachedView fills.
     */
    public HashMap viewCache47;

    @Override
    public int slotToPosition(Entry.Slot slot) {
        // The slot is compared with currentDate reduced to its week slot. A slot one week earlier
        // gives weeksBetween of 1, so its position is 2999.
        return -Weeks.weeksBetween(slot.toPagerDateTime(), ViewUtils.getWeekSlot(this.getCurrentDate()).toPagerDateTime()).getWeeks() + 3000;
    }

    @Override
    public DateTime dateForPosition(int position, int step) {
        return this.getCurrentDate().plusWeeks(step);
    }

    @Override
    public View getCachedView(int id) {
        if (this.viewCache47 == null) {
            this.viewCache47 = new HashMap();
        }

        View view = (View)this.viewCache47.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache47.put(id, view);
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
        if (this.viewCache47 != null) {
            this.viewCache47.clear();
        }

    }
}
