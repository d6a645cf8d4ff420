/*
 * Recycles event entries through a shared static pool to avoid repeated allocation; obtain hands
 * out entries, reusing pooled ones first.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class ObjectPoolEntry {
    public static final ArrayList pool = new ArrayList();
    public EventType type;
    public Object value;
    public ObjectPoolEntry next;

    // Reuses a pooled entry when one is available, otherwise creates a new one.
    public static ObjectPoolEntry obtain(EventType type, Object o) {
        // The lock guards the shared pool against concurrent obtain calls.
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                // Removing the last element avoids shifting the other elements of the ArrayList.
                ObjectPoolEntry entry = (ObjectPoolEntry) pool.remove(size - 1);
                entry.value = o;
                entry.type = type;
                // Clears any link left from earlier use; a new entry already starts with null.
                entry.next = null;
                return entry;
            }
        }

        // Allocation happens outside the lock, once the pool is found empty.
        ObjectPoolEntry entry = new ObjectPoolEntry();
        entry.value = o;
        entry.type = type;
        return entry;
    }
}
