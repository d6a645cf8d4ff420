/*
 * Bottom sheet that shows a slot picker matching the kind of slot being selected. Callers create
 * it with FACTORY.newInstance, which stores the journal and slot in the arguments. Once the layout
 * is inflated, onViewCreated reads the slot back and picks the day, week, month or year select
 * fragment for it. It adds that child into fragmentContainer with the same arguments bundle. Views
 * are cached by id and the cache is emptied when the view is destroyed.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.fragment.app.FragmentTransaction;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.fragment.bottomsheet.BaseBottomSheetFragment;
import io.sumi.griddiary2.R;

import java.util.HashMap;

public final class EntrySlotSelectBottomSheetFragment extends BaseBottomSheetFragment {
    public static final Factory FACTORY = new Factory(null);
    // Views looked up by id, kept until the view is destroyed.
    public HashMap viewCache;

    @Override
    public View getSheetContentView() {
        // The cast throws ClassCastException if sheetContainer is not a ConstraintLayout; a null
        // lookup passes through as null.
        return (ConstraintLayout) findCachedView(R.id.sheetContainer);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * The slot key is read back in onViewCreated, and the whole bundle, journal included, is
         * passed on unchanged to the child picker.
         */
        public final EntrySlotSelectBottomSheetFragment newInstance(String journal, Entry.Slot slot) {
            EntrySlotSelectBottomSheetFragment entrySlotSelectBottomSheetFragment = new EntrySlotSelectBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extras.journal", journal);
            bundle.putParcelable("extras.slot", slot);
            entrySlotSelectBottomSheetFragment.setArguments(bundle);
            return entrySlotSelectBottomSheetFragment;
        }
    }

    public View findCachedView(int i) {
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
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.bottom_sheet_entry_slot_select, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setRetainInstance(false);
        Bundle arguments = getArguments();
        // The first bundle is the one given to the child; this second read only guards the work,
        // so with no arguments no child is added.
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            Entry.Slot slot = (Entry.Slot) arguments2.getParcelable("extras.slot");
            // Any slot that is not a day, week or month slot, including a null or missing one,
            // falls through to the year picker.
            Fragment fragment = slot instanceof Entry.DaySlot ? new EntryDaySlotSelectFragment() : slot instanceof Entry.WeekSlot ? new EntryWeekSlotSelectFragment() : slot instanceof Entry.MonthSlot ? new EntryMonthSlotSelectFragment() : new EntryYearSlotSelectFragment();
            fragment.setArguments(arguments);
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.fragmentContainer, fragment, "EntrySlotSelectBottomSheetFragmentChild");
            ft.commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
