package io.sumi.griddiary.fragment.entry;

import android.view.View;

import org.joda.time.DateTime;
import io.sumi.griddiary.ViewUtils;
import org.joda.time.Years;
import io.sumi.griddiary.couchbase.models.Entry;

import java.util.HashMap;

/**
 * Year pager. Each page offset adds that many years to currentDate, and a slot maps to a page by
 * its year distance from the year slot of currentDate. It keeps its own view cache, reached by the
 * base class through the getCachedView override and cleared when the view is destroyed.
 */
public final class YearEntryPagerFragment extends BaseEntryPagerFragment {
    /**
     * Separate from the base cache, and the only cache that this class's getCachedView fills.
     */
    public HashMap viewCache48;

    @Override
    public int slotToPosition(Entry.Slot slot) {
        // The slot is compared with currentDate reduced to its year slot. A slot two years later
        // gives yearsBetween of -2, so its position is 3002.
        return -Years.yearsBetween(slot.toPagerDateTime(), ViewUtils.getYearSlot(this.getCurrentDate()).toPagerDateTime()).getYears() + 3000;
    }

    @Override
    public DateTime dateForPosition(int position, int step) {
        return this.getCurrentDate().plusYears(step);
    }

    @Override
    public View getCachedView(int id) {
        if (this.viewCache48 == null) {
            this.viewCache48 = new HashMap();
        }

        View view = (View)this.viewCache48.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache48.put(id, view);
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
        if (this.viewCache48 != null) {
            this.viewCache48.clear();
        }

    }
}
