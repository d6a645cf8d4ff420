/*
 * Year-paged month picker for the slot selection sheet, chosen there when the slot is a MonthSlot.
 * The base class asks createPage for each page index. This class turns that index into a year and
 * builds an EntryMonthGridSelectFragment for it, passing this fragment's arguments along. A
 * FragmentDelegate over itself is the slot provider, and child views are cached by id until
 * onDestroyView.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.select;

import org.joda.time.DateTime;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.sumi.griddiary.FragmentDelegate;
import io.sumi.griddiary.SlotHolder;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMonthSlotBaseFragment;

import java.util.HashMap;

public final class EntryMonthSlotSelectFragment extends EntryMonthSlotBaseFragment {
    // Views looked up by id, kept until the view is destroyed.
    public HashMap viewCache;
    public final FragmentDelegate delegate = new FragmentDelegate(this);

    @Override
    public Fragment createPage(int i) {
        String text = "creating month frag: " + i;
        Bundle arguments = getArguments();
        EntryMonthGridSelectFragment.Factory factory = EntryMonthGridSelectFragment.FACTORY;
        // getToday and getSlotCount come from the base class; the last page always maps to today's
        // year whatever the count.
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
