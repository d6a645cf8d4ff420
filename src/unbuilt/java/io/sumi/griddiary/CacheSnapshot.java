/*
 * Holds an entry's key and sequence number together with the list of open sources, and releases
 * them all on close.
 */
package io.sumi.griddiary;

import java.io.Closeable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CacheSnapshot implements Closeable {
    public final CacheStore cache;
    public final String key;
    public final long sequence;
    public final ArrayList sources;

    /**
     * Both key and lengths must be non-null or the checks throw; the lengths array is checked but
     * not kept.
     */
    public CacheSnapshot(CacheStore cacheStore, String str, long j, ArrayList arrayList, long[] jArr) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(jArr, "lengths");
        this.cache = cacheStore;
        this.key = str;
        this.sequence = j;
        this.sources = arrayList;
    }

    @Override
    public final void close() {
        // Each element must be a CacheFile or iteration throws ClassCastException; sources are
        // passed to closeQuietly in list order.
        for (CacheFile cacheFile : (ArrayList<CacheFile>) this.sources) {
            CacheUtils.closeQuietly(cacheFile);
        }
    }
}
