package io.sumi.griddiary;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;

/**
 * Reads and publishes an entry slot for a fragment using its arguments bundle. getSlot decodes a
 * slot from the "extras.slot" argument string with the shared serializer, and getKey returns the
 * "extras.journal" argument or an empty string. setSlot posts an EntrySlotChangeEvent tagged with
 * that key to the default event dispatcher, then tells the nearest ancestor fragment that
 * implements SlotChangeListener.
 */
public final class SlotArgumentReader implements SlotStore {
    public final Fragment fragment;

    public SlotArgumentReader(final Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Walks up the parent fragments recursively and returns the first that implements
     * SlotChangeListener, or null at the top; the starting fragment itself is never checked.
     */
    public static SlotChangeListener findParentListener(Fragment fragment) {
        Fragment parent = fragment.getParentFragment();
        if (parent == null) {
            return null;
        }
        if (parent instanceof SlotChangeListener) {
            return (SlotChangeListener) parent;
        }
        return findParentListener(parent);
    }

    @Override
    public final void setSlot(Entry.Slot slot) {
        // The event is posted before the ancestor listener is told, and the listener's callback
        // receives no arguments.
        EventDispatcher.getDefault().post(new EntrySlotChangeEvent(slot, getKey()));
        SlotChangeListener listener = findParentListener(fragment);
        if (listener != null)
            listener.onSlotChanged();
    }

    @Override
    public final Entry.Slot getSlot() {
        BaseBundle args = fragment.getArguments();
        if (args != null) {
            // A missing bundle and a missing key both lead to null.
            String slotId = args.getString("extras.slot");
            if (slotId != null) {
                Database database = GridDiaryApp.database;
                // Decodes the stored string into an Entry.Slot with the serializer from
                // SerializerHolder.
                return (Entry.Slot) FilePathUtils.decode(Entry.Slot.class, SerializerHolder.getInstance().getSerializer(), slotId);
            }
        }
        return null;
    }

    @Override
    public final String getKey() {
        BaseBundle args = fragment.getArguments();
        if (args != null) {
            String journalId = args.getString("extras.journal");
            if (journalId != null) {
                return journalId;
            }
        }
        // With no arguments or no journal entry the key is an empty string, so events always carry
        // a non-null key.
        return "";
    }
}
