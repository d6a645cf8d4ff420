/*
 * Declares a contract for holding an Entry.Slot that can be read, replaced and identified by a
 * string key.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

public interface SlotStore {
    Entry.Slot getSlot();
    String getKey();
    void setSlot(Entry.Slot slot);
}
