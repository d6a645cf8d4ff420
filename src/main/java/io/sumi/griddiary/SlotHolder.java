package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

/**
 * What the pages of a slot picker read and answer to: the slot and journal it was opened for, and
 * the slot the user picks.
 */
public interface SlotHolder {
    Entry.Slot getSlot();

    String getJournal();

    void onSlotSelected(Entry.Slot slot);
}
