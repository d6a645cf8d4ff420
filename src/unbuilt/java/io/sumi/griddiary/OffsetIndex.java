/*
 * Indexes a list of spans by start value. For each span it records the list position, a running
 * offset and the span's end value. A span's running offset is the sum of the end values of the
 * spans before it. updateOffset replaces one span's end value and shifts the offsets of the other
 * spans at or after its offset by the difference. A lazy value built from a DeferredInit over this
 * index is also created.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class OffsetIndex {
    public final ArrayList items;
    public final int startIndex;
    public final IndexMap offsetMap;
    public final LazyRef lazyMap;
    public final ArrayList offsets;
    public int cursor;

    public OffsetIndex(int i, ArrayList arrayList) {
        this.items = arrayList;
        this.startIndex = i;
        boolean valid = false;
        // A negative start index is rejected; zero is allowed.
        if (i >= 0) {
            valid = true;
        }
        if (!valid) {
            Errors.illegalArgument("Invalid start index");
            throw null;
        }
        this.offsets = new ArrayList();
        IndexMap indexMap = new IndexMap();
        int size = arrayList.size();
        int i1 = 0;
        for (int i2 = 0; i2 < size; i2++) {
            KeyedSpan entry = (KeyedSpan) this.items.get(i2);
            indexMap.put(entry.start, new IntTriple(i2, i1, entry.end));
            // For end values 3, 5 and 2, the stored offsets are 0, 3 and 8.
            i1 += entry.end;
        }
        this.offsetMap = indexMap;
        this.lazyMap = Lazies.of(new DeferredInit(this, 11));
    }

    /**
     * Returns false when no triple has the given start value. Otherwise it stores i2 as the new
     * end value and returns true, whether or not anything shifted.
     */
    public final boolean updateOffset(int index, int i2) {
        IndexMap offsetMap = this.offsetMap;
        IntTriple triple = (IntTriple) offsetMap.get(index);
        if (triple == null) {
            return false;
        }
        int i3 = triple.second;
        // For example, an end value of 5 changed to 8 gives a delta of 3.
        int delta = i2 - triple.third;
        triple.third = i2;
        // When the end value is unchanged, no offsets need to move.
        if (delta == 0) {
            return true;
        }
        Object[] objArr = offsetMap.values;
        long[] control = offsetMap.metadata;
        // The walk visits control words 0 through control.length - 2.
        int length = control.length - 2;
        if (length < 0) {
            return true;
        }
        // Walk the map's control words, visiting each occupied slot.
        int index2 = 0;
        while (true) {
            long word = control[index2];
            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                // This is 8 for every word before the last one visited and 7 for that last word.
                int i6 = 8 - ((~(index2 - length)) >>> 31);
                for (int i7 = 0; i7 < i6; i7++) {
                    // The low byte of the word is tested, and the word is shifted right by 8 after
                    // each slot.
                    if (((word & 255) < 128)) {
                        // The slot index is the word index times 8 plus the byte position, so word
                        // 2, byte 3 gives slot 19.
                        IntTriple triple2 = (IntTriple) objArr[(index2 << 3) + i7];
                        // Only other triples whose offset is at or after the changed triple's
                        // offset move; the changed triple itself is left alone.
                        if (triple2.second >= i3 && !triple2.equals(triple)) {
                            int i8 = triple2.second + delta;
                            // A shift that would make an offset negative leaves that offset
                            // unchanged.
                            if (i8 >= 0) {
                                triple2.second = i8;
                            }
                        }
                    }
                    word >>= 8;
                }
                // Only the last word visited has fewer than 8 slots, so the walk ends after it.
                if (i6 != 8) {
                    return true;
                }
            }
            if (index2 == length) {
                return true;
            }
            index2++;
        }
    }
}
