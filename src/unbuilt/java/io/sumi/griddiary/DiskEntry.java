/*
 * Tracks one cache entry by key. It holds two clean files and two temporary dirty files in the
 * cache directory, their sizes, the readable, zombie and editor state, a pending-writes count and
 * a sequence number. snapshot builds a read view over the clean files when the entry is readable
 * and either the cache allows direct access or the entry has no editor and is not a zombie;
 * otherwise it returns null. If a clean file is missing, the sources opened so far are closed, the
 * entry is removed from the cache, and the result is null.
 */
package io.sumi.griddiary;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class DiskEntry {
    public final CacheStore cache;
    public final String key;
    public final long[] sizes;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public boolean zombie;
    public FlagBuilder currentEditor;
    public int pendingWrites;
    public long sequenceNumber;

    public DiskEntry(CacheStore cacheStore, String str) {
        Checks.unlock2(str, "key");
        this.cache = cacheStore;
        this.key = str;
        // Calling getClass on a null store throws NullPointerException, so a null store fails
        // here.
        cacheStore.getClass();
        this.sizes = new long[2];
        this.cleanFiles = new ArrayList();
        this.dirtyFiles = new ArrayList();
        // One builder is reset to the key-plus-dot prefix on each pass. For key "abc" the clean
        // files are abc.0 and abc.1, and the dirty files are abc.0.tmp and abc.1.tmp.
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(new File(this.cache.directory, sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(new File(this.cache.directory, sb.toString()));
            // Truncating back to the prefix stops the index and the ".tmp" suffix from piling up
            // across passes.
            sb.setLength(length);
        }
    }

    public final CacheSnapshot snapshot() throws CloneNotSupportedException {
        byte[] emptyBytes = IoUtils.EMPTY_BYTES;
        if (!this.readable) {
            return null;
        }
        CacheStore diskCache = this.cache;
        // Direct access skips the editor and zombie checks. Otherwise an entry that is being
        // edited, or is marked zombie, falls through to the null return.
        if (diskCache.directAccess || (this.currentEditor == null && !this.zombie)) {
            ArrayList sources = new ArrayList();
            // Cloning gives the snapshot its own copy of the sizes, so later changes to this
            // entry's array do not reach it.
            long[] sizesCopy = (long[]) this.sizes.clone();
            try {
                int i = 0;
                while (true) {
                    // The loop ends after both clean files have been added as sources.
                    if (!(i < 2)) {
                        return new CacheSnapshot(this.cache, this.key, this.sequenceNumber, sources, sizesCopy);
                    }
                    File file = (File) this.cleanFiles.get(i);
                    Checks.unlock2(file, "file");
                    FileDataSource fileSource = AttrIds.source(file);
                    Object source = fileSource;

                    // Without direct access, each source is wrapped together with the cache and
                    // this entry, and pendingWrites is raised by one per wrapped source.
                    if (!diskCache.directAccess) {
                        this.pendingWrites++;
                        source = new CloseGuardedSource(fileSource, diskCache, this);
                    }
                    sources.add(source);
                    i++;
                }
            } catch (FileNotFoundException e) {
                // Closes every source opened before the missing file, so none is left open.
                Iterator it = sources.iterator();
                while (it.hasNext()) {
                    IoUtils.closeQuietly((DataSource) it.next());
                }
                try {
                    // An IOException from removal is swallowed, so both paths return null.
                    diskCache.removeEntry(this);
                    return null;
                } catch (IOException ignored) {
                    return null;
                }
            }
        }
        // Reached when the cache has no direct access and the entry has an editor or is a zombie.
        return null;
    }
}
