/*
 * Groups an item list, its owner, a count and a timestamp in final fields that only the
 * constructor sets.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class ChunkHolder {
    public final int count;
    public final ArrayList items;
    public final ChunkOwner owner;
    public final long timestamp;

    public ChunkHolder(ArrayList arrayList, ChunkOwner owner, int i, long j) {
        this.items = arrayList;
        this.owner = owner;
        this.count = i;
        this.timestamp = j;
    }
}
