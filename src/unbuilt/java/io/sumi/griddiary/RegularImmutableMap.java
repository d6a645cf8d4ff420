/*
 * Read-only map that stores entries as alternating key and value slots in one array. It finds keys
 * by linearly probing an index table from the smeared key hash until it reaches the key or the
 * empty marker for the table's width. A single-entry map skips the table and compares its one key
 * directly.
 */
package io.sumi.griddiary;

import j$.util.Objects;

/**
 * Immutable map whose keys and values alternate in {@code keysAndValues}; {@code hashTable} is a
 * byte[], short[] or int[] open-addressed table of key indices.
 */
public final class RegularImmutableMap extends ImmutableMap2 {
    /**
     * Shared empty instance with a null table, no slots and size 0, so every get on it returns
     * null.
     */
    public static final RegularImmutableMap EMPTY =
            new RegularImmutableMap(null, new Object[0], 0);

    public final transient Object hashTable;
    public final transient Object[] keysAndValues;
    /**
     * Number of entries, which is half the number of used slots in keysAndValues.
     */
    public final transient int entryCount;

    public RegularImmutableMap(Object table, Object[] keysAndValues, int entryCount) {
        this.hashTable = table;
        this.keysAndValues = keysAndValues;
        this.entryCount = entryCount;
    }

    @Override
    public Object get(Object key) {
        // Offset 0 means keys sit in even slots starting at slot 0.
        return get(hashTable, keysAndValues, entryCount, 0, key);
    }

    @Override
    public int size() {
        return entryCount;
    }

    /**
     * A null key or a missing key returns null rather than throwing.
     */
    private static Object get(Object hashTableObject, Object[] keysAndValues,
                      int size, int offset, Object key) {
        if (key == null) {
            return null;
        } else if (size == 1) {
            return Objects.requireNonNull(keysAndValues[offset]).equals(key) ?
                    Objects.requireNonNull(keysAndValues[offset ^ 1]) : null;
        } else if (hashTableObject == null) {
            return null;
        }

        int mask;
        if (hashTableObject instanceof byte[]) {
            final byte[] hashTable = (byte[]) hashTableObject;
            // Masking wraps the probe only when the table length is a power of two; for example,
            // length 8 gives mask 7, so h = 9 probes slot 1.
            mask = hashTable.length - 1;
            // The probe loop has no bound, so the table must keep at least one empty slot or a
            // missing key loops forever.
            for (int h = StateHolder.smear(key.hashCode()); ; h++) {
                h &= mask;
                // & 0xFF reads the signed byte as 0 to 255, and 255 (byte -1) marks an empty slot.
                // A found index k is the key slot and k ^ 1 the value slot, for example 4 and 5.
                int keyIndex = hashTable[h] & 0xFF;
                // empty slot
                if (keyIndex == 255) {
                    return null;
                } else if (key.equals(keysAndValues[keyIndex])) {
                    return keysAndValues[keyIndex ^ 1];
                }
            }
        } else if (hashTableObject instanceof short[]) {
            final short[] hashTable = (short[]) hashTableObject;
            mask = hashTable.length - 1;
            for (int h = StateHolder.smear(key.hashCode()); ; h++) {
                h &= mask;
                // & 0xFFFF reads the short as 0 to 65535, with 65535 marking an empty slot.
                int keyIndex = hashTable[h] & 0xFFFF;
                // empty slot
                if (keyIndex == 65535) {
                    return null;
                } else if (key.equals(keysAndValues[keyIndex])) {
                    return keysAndValues[keyIndex ^ 1];
                }
            }
        } else {
            final int[] hashTable = (int[]) hashTableObject;
            mask = hashTable.length - 1;
            for (int h = StateHolder.smear(key.hashCode()); ; h++) {
                h &= mask;
                int keyIndex = hashTable[h];
                // In the int table an empty slot holds -1 directly, with no masking needed.
                if (keyIndex == -1) {
                    return null;
                } else if (key.equals(keysAndValues[keyIndex])) {
                    return keysAndValues[keyIndex ^ 1];
                }
            }
        }
    }
}
