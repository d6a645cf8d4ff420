/*
 * Closeable and flushable wrapper around a CacheStore created in a given directory. close and
 * flush delegate to the store, and remove deletes one request's entry under a key derived from the
 * request.
 */
package io.sumi.griddiary;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;

public final class DiskCache implements Closeable, Flushable {
    public final CacheStore cache;

    public final synchronized void evictAll() {
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.cache.close();
    }

    @Override // java.io.Flushable
    public final void flush() throws IOException {
        this.cache.flush();
    }

    public final void remove(Request3 request3) throws IOException {
        Checks.requireNonNull(request3, "request");
        // The key comes from the request's own key and is null-checked and validated before the
        // lookup.
        String keyOf = StateHolder.keyOf(request3.key);
        // Checks, lookup and removal all hold the store's monitor, so they happen as one step with
        // respect to other code locking the store.
        synchronized (this.cache) {
            Checks.requireNonNull(keyOf, "key");
            this.cache.checkNotClosed();
            this.cache.initialize();
            CacheStore.validateKey(keyOf);
            DiskEntry diskEntry = (DiskEntry) this.cache.lruEntries.get(keyOf);
            if (diskEntry != null) {
                this.cache.removeEntry(diskEntry);
                // trimFailed is reset only when an entry was actually removed and size is then at
                // most 10485760. A missing key leaves the flag untouched.
                if (this.cache.size <= 10485760L) {
                    this.cache.trimFailed = false;
                }
            }
        }
    }

    public DiskCache(File directory) {
        this.cache = new CacheStore(directory, CacheConfig.defaultConfig);
    }
}
