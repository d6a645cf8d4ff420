/*
 * Applies each queued ServiceEntry to a receiver, then empties the queue so no entry is applied
 * twice.
 */
package io.sumi.griddiary;

import android.util.Pair;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.List;

public abstract class PendingCallbacks {
    public static final SparseArray registry = new SparseArray();

    public static void flush(List list, DataChangeCallback receiver) {
        MethodFinder finder = new MethodFinder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ServiceEntry entry = (ServiceEntry) it.next();
            // One MethodFinder serves all entries; if findMethod or apply throws, clear is skipped
            // and every entry stays queued.
            Pair pair = finder.findMethod(receiver, entry.serviceClass, entry.factory);
            entry.config.apply(pair, entry.enabled, entry.factory);
        }
        list.clear();
    }
}
