/*
 * Value object pairing a journal key with an entry slot, with equality, hashing and a readable
 * string over both fields.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class EntrySlotChangeEvent {
    public final String journal;
    public final Entry.Slot slot;

    public EntrySlotChangeEvent(Entry.Slot slot, String journal) {
        this.journal = journal;
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntrySlotChangeEvent)) {
            return false;
        }
        EntrySlotChangeEvent event = (EntrySlotChangeEvent) other;
        // Compares journal first, then slot, each through areEqual, which accepts nulls on either
        // side.
        if (!Intrinsics.areEqual(this.journal, event.journal)) {
            return false;
        }
        return Intrinsics.areEqual(this.slot, event.slot);
    }

    /**
     * Both fields must be non-null here, since hashCode is called on each directly; the result is
     * slot hash plus 31 times journal hash.
     */
    public final int hashCode() {
        return this.slot.hashCode() + (this.journal.hashCode() * 31);
    }

    public final String toString() {
        return "EntrySlotChangeEvent(journal=" + this.journal + ", slot=" + this.slot + ")";
    }
}
