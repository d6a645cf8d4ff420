/*
 * Year-slot picker for the slot selection sheet, used there for any slot that is not a day, week
 * or month slot. Its base class asks createPage for each page, and the base class's
 * pageToStartYear turns the page index into a start year. An EntryYearGridSelectFragment is built
 * for that year with this fragment's arguments. A FragmentDelegate over itself is the slot
 * provider, and child views are cached by id until onDestroyView.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.select;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.sumi.griddiary.FragmentDelegate;
import io.sumi.griddiary.SlotHolder;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryYearSlotBaseFragment;

import java.util.HashMap;

public final class EntryYearSlotSelectFragment extends EntryYearSlotBaseFragment {
    // Views looked up by id, kept until the view is destroyed.
    public HashMap viewCache;
    public final FragmentDelegate delegate = new FragmentDelegate(this);

    @Override
    public Fragment createPage(int i) {
        String text = "creating year frag: " + i;
        Bundle arguments = getArguments();
        return EntryYearGridSelectFragment.FACTORY.newInstance(pageToStartYear(i), arguments);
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
        // A null from the map is a miss, whether the id was never looked up or was looked up and
        // not found.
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
