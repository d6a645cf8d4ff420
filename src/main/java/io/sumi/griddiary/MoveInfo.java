/*
 * Value holder pairing a journal name and an entry slot with a success flag; it is compared,
 * hashed and printed by all three fields.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class MoveInfo {

    /**
     * Journal name
     */
    public final String journal;

    /**
     * Entry slot
     */
    public final Entry.Slot slot;

    /**
     * Success status
     */
    public final boolean success;

    public MoveInfo(String journal, Entry.Slot slot, boolean success) {
        this.journal = journal;
        this.slot = slot;
        this.success = success;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MoveInfo)) return false;

        MoveInfo moveInfo = (MoveInfo) o;

        // Intrinsics.areEqual compares via equals and accepts nulls, so distinct instances with
        // equal fields are equal.
        if (!Intrinsics.areEqual(journal, moveInfo.journal)) return false;
        if (!Intrinsics.areEqual(slot, moveInfo.slot)) return false;
        return success == moveInfo.success;
    }

    @Override
    public final int hashCode() {
        // Hashing dereferences journal and slot directly, so both must be non-null here even
        // though equals tolerates null.
        int result = journal.hashCode();
        result = 31 * result + slot.hashCode();
        // true adds 1231 and false adds 1237, the same constants Boolean.hashCode uses.
        result = 31 * result + (success ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "MoveInfo(" +
                "journal=" + journal +
                ", slot=" + slot +
                ", success=" + success +
                ")";
    }
}
