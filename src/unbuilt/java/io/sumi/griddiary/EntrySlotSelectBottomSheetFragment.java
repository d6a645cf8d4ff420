/*
 * Shows a bottom sheet whose content is a child picker chosen by the kind of entry slot passed in
 * the arguments. createContentView inflates the layout and fills binding, and getSheetContainer
 * reads it later, so the content view must be created first. onViewCreated reads a serialized slot
 * from the "extras.slot" argument and turns it into a day, week or month slot. It then adds the
 * matching picker to the fragmentContainer view. With no arguments bundle, no child is added.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class EntrySlotSelectBottomSheetFragment extends BaseFragment2 {
    public RootLayoutHolder binding;

    /**
     * Returning false means a tap outside the sheet does not dismiss it.
     */
    @Override
    public final boolean isCancelableOnOutsideTap() {
        return false;
    }

    @Override
    public final View getSheetContainer() {
        RootLayoutHolder binding = this.binding;
        // Throws if createContentView has not run yet, because binding is only set there.
        Intrinsics.checkNotNull(binding);
        ConstraintLayout sheetContainer = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(sheetContainer, "sheetContainer");
        return sheetContainer;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String string;
        Entry.Slot slot;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Fragment tpc;
        setRetainInstance(false);
        Bundle args = getArguments();
        Bundle bundle = getArguments();
        if (bundle != null) {
            if ((string = bundle.getString("extras.slot")) != null) {
                Database database = GridDiaryApp.database;
                // Deserializes the slot string into an Entry.Slot, using the serializer from the
                // app database context.
                slot = FilePathUtils.lookupWithClass(Entry.Slot.class, GridDiaryDatabase.getContext().getSerializer(), string);
            } else {
                // A missing slot string leaves slot null, which falls through to EmptySlotFragment
                // below.
                slot = null;
            }
            // Pick the child picker that matches the kind of slot being edited
            if (slot instanceof Entry.DaySlot) {
                tpc = new ScopedStateHost();
            } else if (slot instanceof Entry.WeekSlot) {
                tpc = new WeekSlotFragment();
            } else if (slot instanceof Entry.MonthSlot) {
                tpc = new MonthsPagerFragment();
            } else {
                tpc = new EmptySlotFragment();
            }
            // The child gets the same arguments bundle, so it can read the slot string itself.
            tpc.setArguments(args);
            FragmentManager manager = getChildFragmentManager();
            manager.getClass();
            BackStackRecord transaction = new BackStackRecord(manager);
            // The child is added to the fragmentContainer view under a fixed tag.
            transaction.doAddOp(R.id.fragmentContainer, tpc, "EntrySlotSelectBottomSheetFragmentChild", 1);
            transaction.this__2();
        }
    }

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.bottom_sheet_entry_slot_select, null, false);
        int i = R.id.fragmentContainer;
        // Each required view is looked up in turn. i holds the id of the current lookup, so a
        // failure names the view that was missing.
        FrameLayout frameLayout = (FrameLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.fragmentContainer);
        if (frameLayout != null) {
            i = R.id.sheetContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.sheetContainer);
            if (constraintLayout != null) {
                this.binding = new RootLayoutHolder((FrameLayout) inflate, (ConstraintLayout) constraintLayout);
                return (FrameLayout) inflate;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
