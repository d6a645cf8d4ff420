/*
 * Wraps one slot, null-checked at construction, in a final public field.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class SlotHolder {

    public final Entry.Slot slot;

    public SlotHolder(Entry.Slot slot) {
        // The slot is checked before it is stored.
        Intrinsics.checkNotNullParameter(slot, "slot");
        this.slot = slot;
    }
}
