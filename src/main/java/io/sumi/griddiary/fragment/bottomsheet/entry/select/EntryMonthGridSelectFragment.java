/*
 * Month-grid page for one year in the slot selection flow. EntryMonthSlotSelectFragment builds it
 * through FACTORY.newInstance, passing the page's year and its own arguments. Those two values are
 * handed to EntryGridBaseFragment.Companion.buildArguments to form this fragment's arguments. It
 * supplies a FragmentDelegate over itself as slot provider and caches child views by id until
 * onDestroyView.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.select;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.sumi.griddiary.FragmentDelegate;
import io.sumi.griddiary.SlotHolder;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryGridBaseFragment;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMonthGridBaseFragment;

import java.util.HashMap;

public final class EntryMonthGridSelectFragment extends EntryMonthGridBaseFragment {
    public static final Factory FACTORY = new Factory(null);
    // Views looked up by id, kept until the view is destroyed.
    public HashMap viewCache;
    public final FragmentDelegate delegate = new FragmentDelegate(this);

    public static final class Factory {
        /**
         * The marker argument is never read; callers pass null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final EntryMonthGridSelectFragment newInstance(int i, Bundle bundle) {
            EntryMonthGridSelectFragment entryMonthGridSelectFragment = new EntryMonthGridSelectFragment();
            entryMonthGridSelectFragment.setArguments(EntryGridBaseFragment.Companion.buildArguments(i, bundle));
            return entryMonthGridSelectFragment;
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
            // Before onCreateView or after onDestroyView there is no root view, so null is
            // returned and nothing is cached.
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
        // The base class's teardown runs first; the cache is then emptied so a recreated view
        // never gets views from the old hierarchy.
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
