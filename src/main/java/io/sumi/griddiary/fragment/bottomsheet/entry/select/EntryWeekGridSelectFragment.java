/*
 * Week-grid page for one year in the slot selection flow. EntryWeekSlotSelectFragment creates it
 * through FACTORY.newInstance with a year and its own arguments.
 * EntryGridBaseFragment.Companion.buildArguments turns those two into this fragment's arguments. A
 * FragmentDelegate over this fragment serves as slot provider, and child views are cached by id
 * until the view is destroyed.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.select;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.sumi.griddiary.FragmentDelegate;
import io.sumi.griddiary.SlotHolder;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryGridBaseFragment;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryWeekGridBaseFragment;

import java.util.HashMap;

public final class EntryWeekGridSelectFragment extends EntryWeekGridBaseFragment {
    public static final Factory FACTORY = new Factory(null);
    // Views looked up by id, kept until the view is destroyed.
    public HashMap viewCache;
    public final FragmentDelegate delegate = new FragmentDelegate(this);

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * The year comes from the caller's createPage; the incoming bundle is only passed to
         * buildArguments, not changed here.
         */
        public final EntryWeekGridSelectFragment newInstance(int i, Bundle bundle) {
            EntryWeekGridSelectFragment entryWeekGridSelectFragment = new EntryWeekGridSelectFragment();
            entryWeekGridSelectFragment.setArguments(EntryGridBaseFragment.Companion.buildArguments(i, bundle));
            return entryWeekGridSelectFragment;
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
            // With no root view yet or any more, null is returned without caching.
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
        // super runs first, then the cache is emptied so views from a destroyed hierarchy are not
        // handed out after the view is recreated.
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
