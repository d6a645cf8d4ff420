/*
 * Backs a slot picker page with its fragment's arguments. On a pick, it broadcasts a
 * SlotChangedEvent and closes the nearest enclosing dialog.
 */
package io.sumi.griddiary;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import io.sumi.griddiary.couchbase.models.Entry;

import org.greenrobot.eventbus.EventBus;

/**
 * The slot holder of a slot select sheet's pages: the journal and slot the sheet was opened with
 * (under "extras.journal" and "extras.slot" in the page's arguments); a picked slot turns the
 * journal's entry pages to it and closes the sheet.
 */
public final class FragmentDelegate implements SlotHolder {
    private final Fragment fragment;

    public FragmentDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Entry.Slot getSlot() {
        Bundle arguments = fragment.getArguments();
        // No arguments, or no "extras.slot" entry, gives null.
        return arguments == null ? null : (Entry.Slot) arguments.getParcelable("extras.slot");
    }

    @Override
    public String getJournal() {
        Bundle arguments = fragment.getArguments();
        return arguments == null ? null : arguments.getString("extras.journal");
    }

    @Override
    public void onSlotSelected(Entry.Slot slot) {
        // Posted before dismissing, carrying the journal from the arguments, which may be null.
        EventBus.getDefault().post(new SlotChangedEvent(getJournal(), slot));
        // Walks up the parents and dismisses only the nearest DialogFragment; with none, the event
        // is still posted and nothing closes.
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof DialogFragment) {
                ((DialogFragment) parent).dismiss();
                return;
            }
        }
    }
}
