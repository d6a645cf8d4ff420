/*
 * Holds one index entry whose name, path, size, type, version and metadata are fixed at
 * construction, while lastAccess, count and offsets can change afterwards.
 */
package io.sumi.griddiary;

import java.util.TreeMap;

public final class IndexRecord {
    public final String name;
    public final String path;
    public final long size;

    public long lastAccess;
    public int count;

    public final int type;
    public final int version;

    public int[] offsets;
    public final TreeMap metadata;

    public IndexRecord(String name, String path, long size, int count, int type, int version, int[] offsets, TreeMap metadata) {
        this.name = name;
        this.path = path;
        this.size = size;
        // lastAccess is not a constructor argument; every new record starts at 0.
        this.lastAccess = 0;
        this.count = count;
        this.type = type;
        this.version = version;
        this.offsets = offsets;
        this.metadata = metadata;
    }

}
