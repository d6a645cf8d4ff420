/*
 * Keeps one class-wide map of cached instances guarded by the class lock: clearCache is
 * synchronized on the class, and getOrCreate takes the same lock for its lookup.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.StrictMode;

import java.util.Iterator;

public abstract class ConnectionCache implements KeyedValueSource {
    public static final IndexedMap cache = new IndexedMap(0);

    public static synchronized void clearCache() {
        Iterator it = ((ValueCollectionView) cache.values()).iterator();
        if (it.hasNext()) {
            ((ConnectionCache) it.next()).getClass();
            throw null;
        }
        cache.clear();
    }

    public static ConnectionCache getOrCreate(Context context, StateSentinel sentinel) {
        if (UserManagerCompat.isNougatOrLater()) {
            throw null;
        }
        synchronized (ConnectionCache.class) {
            ConnectionCache cached = (ConnectionCache) cache.get(null);
            // Disk reads are allowed under StrictMode only for this locked section, and the
            // finally block puts the earlier policy back even when an exception leaves the block.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }
    }
}
