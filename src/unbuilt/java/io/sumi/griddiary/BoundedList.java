/*
 * Item list paired with a capacity threshold, with a read-only copy taken under the object's lock.
 */
package io.sumi.griddiary;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class BoundedList {
    public final ArrayList items;
    public int capacity;

    public BoundedList() {
        items = new ArrayList<>();
        // With the default 128, hasRoom first returns true at 129 items.
        capacity = 128;
    }

    // Returns true once the list holds more items than the capacity.
    public boolean hasRoom() {
        if(capacity < items.size()) return true;
        else return false;
    }

    /**
     * Copies items under this object's monitor and wraps the copy, so later changes to items do
     * not show in the returned list.
     */
    public synchronized List snapshot() {
        return DesugarCollections
                .unmodifiableList(new ArrayList(items));
    }

    /**
     * capacity is not set here and stays 0, so hasRoom returns true as soon as items holds one
     * element.
     */
    public BoundedList(ArrayList items) {
        this.items = items;
    }
}
