/*
 * Concrete week grid: it supplies a FragmentSlotProvider built over itself as the slot source,
 * which lets the base grid attach cell clicks and entry queries. It keeps its own view cache
 * alongside the base class's.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.sumi.griddiary.FragmentSlotProvider;
import io.sumi.griddiary.SlotHolder;

import java.util.HashMap;

// Сетка недель
public final class EntryWeekGridFragment extends EntryWeekGridBaseFragment {
    public static final Companion Companion = new Companion(null);
    public HashMap viewCache;

    /**
     * Created with the fragment, so getSlotProvider never returns null here.
     */
    public final FragmentSlotProvider slotSource = new FragmentSlotProvider(this);

    @Override
    public SlotHolder getSlotProvider() {
        return this.slotSource;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final EntryWeekGridFragment newInstance(int year) {
            EntryWeekGridFragment f = new EntryWeekGridFragment();
            Bundle bArguments = new Bundle();
            EntryGridBaseFragment.Companion.getYearArgKey();
            // The key must match the extras.year read in the base class's onViewCreated.
            bArguments.putInt("extras.year", year);
            f.setArguments(bArguments);
            return f;
        }
    }

    @Override // io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryWeekGridBaseFragment
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // super clears the base class's cache, and this call clears this class's own map.
        super.onDestroyView();
        clearViewCache();
    }

    @Override // io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryWeekGridBaseFragment
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
