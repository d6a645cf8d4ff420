package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

public final class SlotHolder {

    public final Entry.Slot slot;

    public SlotHolder(Entry.Slot slot) {
        // The slot is checked before it is stored.
        Checks.checkNotNullParameter(slot, "slot");
        this.slot = slot;
    }
}
