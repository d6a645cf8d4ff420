/*
 * Concrete year-grid fragment that uses a FragmentSlotProvider built on itself as the slot holder
 * and keeps its own view cache in place of the base class's. It is created through
 * Factory.newInstance, which stores the first year under "extras.year" for
 * EntryYearGridBaseFragment.onViewCreated to read.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.sumi.griddiary.FragmentSlotProvider;
import io.sumi.griddiary.SlotHolder;

import java.util.HashMap;

public final class EntryYearGridFragment extends EntryYearGridBaseFragment
{
    /**
     * Shared creator; its marker argument is unused and may be null.
     */
    public static final Factory factory = new Factory((DefaultConstructorMarker)null);
    /**
     * Built with the fragment itself, so getSlotProvider returns this same holder for the whole
     * lifetime of the fragment.
     */
    public final FragmentSlotProvider slotProvider = new FragmentSlotProvider(this);
    public HashMap viewCache30;

    @Override
    public SlotHolder getSlotProvider() {
        return this.slotProvider;
    }

    /**
     * Overrides the base lookup, so base-class code calling findViewById fills viewCache30 and
     * leaves viewCache29 empty.
     */
    @Override
    public View findViewById(int id) {
        if (this.viewCache30 == null) {
            this.viewCache30 = new HashMap();
        }

        View view;
        View root;
        view = (View)this.viewCache30.get(id);
        if (view == null) {
            root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            viewCache30.put(id, view);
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
        HashMap cache = this.viewCache30;
        if (cache != null) {
            cache.clear();
        }
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        /**
         * The key must match the one EntryYearGridBaseFragment.onViewCreated reads, since without
         * arguments that method leaves the grid empty.
         */
        public final EntryYearGridFragment newInstance(int year) {
            EntryYearGridFragment fragment = new EntryYearGridFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("extras.year", year);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
