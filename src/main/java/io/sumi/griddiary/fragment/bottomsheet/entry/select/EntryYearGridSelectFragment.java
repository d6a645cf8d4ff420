/*
 * Year-grid page for the year-slot picker. EntryYearSlotSelectFragment builds it through
 * FACTORY.newInstance with the start year from pageToStartYear and its own arguments.
 * EntryGridBaseFragment.Companion.buildArguments combines those into this fragment's arguments. A
 * FragmentDelegate over itself is returned as slot provider, and child views are cached by id
 * until onDestroyView.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.select;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.sumi.griddiary.FragmentDelegate;
import io.sumi.griddiary.SlotHolder;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryGridBaseFragment;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryYearGridBaseFragment;

import java.util.HashMap;

public final class EntryYearGridSelectFragment extends EntryYearGridBaseFragment {
    public static final Factory FACTORY = new Factory(null);
    // Views looked up by id, kept until the view is destroyed.
    public HashMap viewCache;
    public final FragmentDelegate delegate = new FragmentDelegate(this);

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Here the int is whatever pageToStartYear returns for the page, not a year computed from
         * today as in the month and week pickers.
         */
        public final EntryYearGridSelectFragment newInstance(int i, Bundle bundle) {
            EntryYearGridSelectFragment entryYearGridSelectFragment = new EntryYearGridSelectFragment();
            entryYearGridSelectFragment.setArguments(EntryGridBaseFragment.Companion.buildArguments(i, bundle));
            return entryYearGridSelectFragment;
        }
    }

    @Override
    public SlotHolder getSlotProvider() {
        return this.delegate;
    }

    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // No root view means null with nothing stored, so a later call made once the view
            // exists still looks the id up.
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
        // Clearing after super's teardown keeps stale views from the old hierarchy out of later
        // lookups.
        super.onDestroyView();
        clearViews();
    }

    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
