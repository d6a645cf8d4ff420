/*
 * Day-slot picker page for the entry slot selection sheet, built on EntryDaySlotBaseFragment. It
 * gives its base class a FragmentDelegate wrapping itself as the slot provider. It also caches
 * child views by id, and empties that cache in onDestroyView after the base class has torn down
 * its view.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.select;

import android.view.View;

import io.sumi.griddiary.FragmentDelegate;
import io.sumi.griddiary.SlotHolder;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryDaySlotBaseFragment;

import java.util.HashMap;

public final class EntryDaySlotSelectFragment extends EntryDaySlotBaseFragment {
    // Views looked up by id, kept until the view is destroyed.
    public HashMap viewCache;
    public final FragmentDelegate delegate = new FragmentDelegate(this);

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
        // A stored null reads as a miss, so an id absent from the layout is searched again on
        // every call.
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
