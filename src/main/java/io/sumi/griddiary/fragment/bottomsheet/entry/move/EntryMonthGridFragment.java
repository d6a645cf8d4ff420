/*
 * Concrete month grid whose slot holder is a FragmentSlotProvider built around this fragment, so
 * MonthAdapter cells become clickable and can query their months. Its newInstance puts only the
 * year in the arguments, and it keeps its own view cache, which takes the place of the base class
 * lookups.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move;

import android.os.Bundle;
import android.view.View;

import io.sumi.griddiary.FragmentSlotProvider;
import io.sumi.griddiary.SlotHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class EntryMonthGridFragment extends EntryMonthGridBaseFragment {
    /**
     * Factory holder; its newInstance stores the year under the base class key.
     */
    public static final Companion Companion2 = new Companion(null);
    public HashMap viewCache23;
    /**
     * One provider per fragment instance, made at construction with this fragment.
     */
    public final FragmentSlotProvider slotSource = new FragmentSlotProvider(this);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final EntryMonthGridFragment newInstance(int i) {
            EntryMonthGridFragment entryMonthGridFragment = new EntryMonthGridFragment();
            Bundle bundle = new Bundle();
            // Unlike buildArguments, this copies no journal or slot, only the year.
            bundle.putInt(EntryGridBaseFragment.Companion.getYearArgKey(), i);
            entryMonthGridFragment.setArguments(bundle);
            return entryMonthGridFragment;
        }
    }

    @Override
    public SlotHolder getSlotProvider() {
        // Never null, so the base class click and slot code runs for this grid.
        return this.slotSource;
    }

    // Looks up a view by id, caching the result.
    @Override
    public View findCachedView(int i) {
        // Base class lookups dispatch here, so this map is the one in use instead of viewCache22.
        if (this.viewCache23 == null) {
            this.viewCache23 = new HashMap();
        }
        View view = (View) this.viewCache23.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache23.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache23;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
