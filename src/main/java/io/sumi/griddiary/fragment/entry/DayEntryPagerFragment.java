/*
 * Day pager. Each page offset adds that many days to currentDate, and a slot maps back to a page
 * by its day distance from currentDate. It keeps its own view cache, which base-class calls such
 * as loadData reach through the getCachedView override; the cache is cleared when the view is
 * destroyed.
 */
package io.sumi.griddiary.fragment.entry;

import android.view.View;

import org.joda.time.DateTime;
import org.joda.time.Days;
import io.sumi.griddiary.couchbase.models.Entry;

import java.util.HashMap;

public final class DayEntryPagerFragment extends BaseEntryPagerFragment {
    public HashMap viewCache43;

    @Override
    public int slotToPosition(Entry.Slot slot) {
        // A slot two days before currentDate gives daysBetween of 2, so its position is 2998.
        return -Days.daysBetween(slot.toPagerDateTime(), this.getCurrentDate()).getDays() + 3000;
    }

    @Override
    public DateTime dateForPosition(int position, int step) {
        return this.getCurrentDate().plusDays(step);
    }

    @Override
    public View getCachedView(int id) {
        if (this.viewCache43 == null) {
            this.viewCache43 = new HashMap();
        }

        View view = (View)this.viewCache43.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache43.put(id, view);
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
        if (this.viewCache43 != null) {
            this.viewCache43.clear();
        }

    }
}
