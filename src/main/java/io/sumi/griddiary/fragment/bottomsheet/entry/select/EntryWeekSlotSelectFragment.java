/*
 * Year-paged week picker for the slot selection sheet, used there when the slot is a WeekSlot. For
 * each page index the base class requests, createPage turns the index into a year. It then builds
 * an EntryWeekGridSelectFragment for that year, passing this fragment's arguments through. It
 * supplies a FragmentDelegate over itself as slot provider and caches child views by id until
 * onDestroyView.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.select;

import org.joda.time.DateTime;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.sumi.griddiary.FragmentDelegate;
import io.sumi.griddiary.SlotHolder;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryWeekSlotBaseFragment;

import java.util.HashMap;

public final class EntryWeekSlotSelectFragment extends EntryWeekSlotBaseFragment {
    // Views looked up by id, kept until the view is destroyed.
    public HashMap viewCache;
    public final FragmentDelegate delegate = new FragmentDelegate(this);

    @Override
    public Fragment createPage(int i) {
        String text = "creating week frag: " + i;
        Bundle arguments = getArguments();
        EntryWeekGridSelectFragment.Factory factory = EntryWeekGridSelectFragment.FACTORY;
        // Index slotCount - 1 always yields today's year, and each lower index is one year
        // earlier.
        DateTime today = getToday();
        // Each page is a year, and pages end at today's year: year = today - slotCount + 1 + i.
        // With 100 slots in 2026, page 0 is 1927 and page 99 is 2026.
        return factory.newInstance((today.getYear() - getSlotCount()) + 1 + i, arguments);
    }

    @Override
    public SlotHolder getSlotProvider() {
        return this.delegate;
    }

    @Override
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // Misses, including ids whose earlier lookup found nothing, fall back to findViewById on
        // the current root view.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
