/*
 * Holds the mutable state of a table of long keys and values kept in parallel arrays, which all
 * start empty. Alongside them are occupancy and deletion flags, key bounds, counters and status
 * flags; the constructor sets only the lock object.
 */
package io.sumi.griddiary;

public final class SparseStateTable {
    public int capacity;
    public HashPolicy hashPolicy;
    public long[] keys = new long[0];
    public int[] hashes = new int[0];
    public int[] nextSlots = new int[0];
    public long[] values = new long[0];
    public boolean[] occupied = new boolean[0];
    public boolean[] deleted = new boolean[0];
    public long minKey;
    public long maxKey;
    public long lastKey;
    public int usedSlots;
    public final BitReader lock;
    public boolean isSorted;
    public boolean isFull;
    public boolean hasChanges;
    public EntryCursor iterator;

    public SparseStateTable() {
        this.lock = new BitReader();
    }
}
