/*
 * Maps long keys to object values in flat arrays, where keys[i] and values[i] belong to control
 * byte i. A key's mixed hash gives both a probe start and a 7-bit tag; getValue, put and the
 * equality probe walk the same group sequence, compare the tag against eight control bytes at
 * once, and stop at a group containing an empty byte. put inserts or overwrites, and when
 * growthLeft runs out it either compacts deleted slots in place or grows through allocate. equals,
 * hashCode and toString scan the control words and visit only full slots.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

// Open-addressing map from long keys to values. Control bytes are probed eight at a time;
// each byte holds the low 7 bits of a key's hash, or 128 (empty), 254 (deleted) or 255 (sentinel).
public final class LongKeyHashMap {
    /**
     * Layout: one byte per slot, then the sentinel byte, then a copy of the first seven slot
     * bytes, so an eight-byte group read that starts near the end still sees the start of the
     * table.
     */
    public long[] controlBytes;
    public int size;
    /**
     * Count of empty slots put may still consume before it must compact or grow; reusing a deleted
     * slot does not lower it.
     */
    public int growthLeft;
    public long[] keys;
    public Object[] values;
    /**
     * Used both as the slot count and as the AND mask that wraps probe offsets, so probing only
     * covers every slot when it is one less than a power of two, such as 7 or 15.
     */
    public int capacityMask;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongKeyHashMap)) {
            return false;
        }
        LongKeyHashMap other = (LongKeyHashMap) obj;
        // With equal sizes, finding every key of this map in other with an equal value is enough
        // to prove both hold the same pairs.
        if (other.size != this.size) {
            return false;
        }
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.controlBytes;
        // The last word holds only the mirrored bytes, so it is skipped: capacity 15 gives three
        // words and lastGroup 1.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skips a word when every byte has bit 7 set and bit 0 clear, meaning all eight
                // slots are empty or deleted; the long constant is the same per-byte high-bit mask
                // written in decimal.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // The last group only has seven real slots; the eighth byte is the sentinel.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    // (~(group - lastGroup)) >>> 31 is 0 while group < lastGroup and 1 once they
                    // are equal, giving 8 or 7 slots.
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A full slot's byte is a tag below 128; empty, deleted and sentinel bytes
                        // all have the top bit set.
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            long key = keys[index];
                            Object value = values[index];
                            // getValue returns null both for a missing key and for a stored null,
                            // so this case first rejects a non-null value and then probes other
                            // for the key itself.
                            if (value == null) {
                                if (other.getValue(key) != null) {
                                    return false;
                                }
                                // A null value only matches when the other map holds the key as well.
                                int hash = (int) (key ^ key >>> 32) * -862048943;
                                int spread = hash << 16 ^ hash;
                                int hash2 = spread & 0x7f;
                                int capacity = other.capacityMask;
                                int probeOffset = spread >>> 7 & capacity;
                                int probeIndex = 0;
                                probe:
                                while (true) {
                                    long[] otherMetadata = other.controlBytes;
                                    int wordIndex = probeOffset >> 3;
                                    int shift = (probeOffset & 7) << 3;
                                    // Same group read, tag match and empty test as getValue,
                                    // repeated against other's arrays.
                                    long probeGroup = (otherMetadata[wordIndex] >>> shift)
                                            | ((otherMetadata[wordIndex + 1] << (64 - shift)) & (-(long) shift >> 63));
                                    long match = hash2 * 72340172838076673L ^ probeGroup;
                                    long candidates = (match - 72340172838076673L) & ~match & 0x8080808080808080L;
                                    while (candidates != 0L) {
                                        int candidate = (probeOffset + (Long.numberOfTrailingZeros(candidates) >> 3)) & capacity;
                                        if (other.keys[candidate] == key) {
                                            break probe;
                                        }
                                        candidates &= candidates - 1L;
                                    }
                                    if ((probeGroup & (~probeGroup << 6) & 0x8080808080808080L) != 0L) {
                                        return false;
                                    }
                                    probeIndex += 8;
                                    probeOffset = (probeOffset + probeIndex) & capacity;
                                }
                            } else if (!value.equals(other.getValue(key))) {
                                return false;
                            }
                        }
                        // Arithmetic shift is fine here because only the low byte is tested.
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return true;
    }

    /**
     * Mixes the key into a tag and a probe start, then checks eight control bytes per step; it
     * returns null when the key is absent and also when its stored value is null.
     */
    public final Object getValue(long key) {
        // The key's two 32-bit halves are XORed, multiplied by a fixed odd constant and folded
        // with a 16-bit shift; the low 7 bits become the tag and the remaining bits, shifted down,
        // the probe start.
        int hash = (int) (key ^ key >>> 32) * -862048943;
        int spread = hash << 16 ^ hash;
        int hash2 = spread & 0x7f;
        int capacity = this.capacityMask;
        int probeOffset = spread >>> 7 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // The mask zeroes the next word when shift is 0, because a Java long shift by 64 is a
            // shift by 0 and would otherwise OR in the whole next word.
            long group = ((metadata[wordIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            // Multiplying the tag by 72340172838076673, which has a 1 in the low bit of each byte,
            // copies it into all eight bytes, so XOR leaves a zero byte wherever the tag matches.
            long match = hash2 * 72340172838076673L ^ group;
            // Sets the high bit of each zero byte; a rare false hit is harmless because the key is
            // compared before returning.
            long candidates = ~match & (match - 72340172838076673L) & 0x8080808080808080L;
            while (candidates != 0L) {
                // Trailing zeros divided by 8 give the byte position within the group, lowest
                // first, wrapped by the mask.
                int index = ((Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset) & capacity;
                if (this.keys[index] == key) {
                    return this.values[index];
                }
                candidates &= candidates - 1L;
            }
            // Flags a byte with bit 7 set and bit 6 clear, which only the empty value 128 has, so
            // deleted or sentinel bytes never end the probe.
            if ((group & (~group << 6) & 0x8080808080808080L) != 0L) {
                return null;
            }
            // The group step grows by 8 each round, so offsets advance by 8, 16, 24 and so on from
            // the start.
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }

    @Override
    public final int hashCode() {
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.controlBytes;
        int lastGroup = metadata.length - 2;
        int hash = 0;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            long key = keys[index];
                            Object value = values[index];
                            hash += (value != null ? value.hashCode() : 0) ^ (int) (key ^ (key >>> 32));
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return hash;
    }

    /**
     * Returns the first empty or deleted slot on hash1's probe path; it assumes at least one such
     * slot exists, since it only returns after finding one.
     */
    public final int findFreeSlot(int hash1) {
        int capacity = this.capacityMask;
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = ((metadata[wordIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            // Bit 7 set with bit 0 clear matches empty 128 and deleted 254 but not sentinel 255 or
            // any full tag.
            long free = group & (~group << 7) & 0x8080808080808080L;
            if (free != 0L) {
                return (probeOffset + (Long.numberOfTrailingZeros(free) >> 3)) & capacity;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }

    /**
     * Replaces the control bytes and both arrays with new, larger ones but leaves size unchanged;
     * callers must reinsert the old entries themselves.
     */
    public final void allocate(int initialCapacity) {
        // Any positive request gets at least 7 slots; 0 gives a table with no slots.
        int capacity = initialCapacity > 0 ? Math.max(7, GroupUtils.capacityFor(initialCapacity)) : 0;
        this.capacityMask = capacity;
        long[] metadata;
        if (capacity == 0) {
            metadata = GroupUtils.EMPTY_CONTROL;
        } else {
            // Room for capacity slots, the sentinel and the seven mirrored bytes, rounded up to
            // whole words: 7 gives 2 words and 15 gives 3.
            metadata = new long[((capacity + 15) & ~7) >> 3];
            ArrayUtil.fillEmpty(metadata);
        }
        this.controlBytes = metadata;
        // Write the sentinel byte right after the last slot.
        int sentinelWord = capacity >> 3;
        long word = metadata[sentinelWord];
        // For capacity 7 this is word 0 at shift 56, the eighth byte; for 15 it is word 1 at shift
        // 56.
        long sentinelMask = 255L << ((capacity & 7) << 3);
        metadata[sentinelWord] = (word & ~sentinelMask) | sentinelMask;
        // size is subtracted because the entries that callers reinsert after a resize are already
        // counted in it.
        this.growthLeft = GroupUtils.growthLimit(this.capacityMask) - this.size;
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    /**
     * Prints pairs in slot order, not insertion or key order.
     */
    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.controlBytes;
        int lastGroup = metadata.length - 2;
        int count = 0;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            long key = keys[index];
                            Object value = values[index];
                            sb.append(key);
                            sb.append("=");
                            // A map stored as its own value is printed as "(this)" instead of
                            // recursing into toString without end.
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            count++;
                            // Comparing with size leaves no separator after the last pair.
                            if (count < this.size) {
                                sb.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }

        sb.append('}');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "s.append('}').toString()");
        return result;
    }

    /**
     * Overwrites the value when the key is found, otherwise claims an empty or deleted slot, first
     * compacting or growing when no empty slot may be used.
     */
    public final void put(long key, EventCollector value) {
        int hash = (int) (key ^ key >>> 32) * -862048943;
        int spread = hash ^ hash << 16;
        int hash1 = spread >>> 7;
        int hash2 = spread & 0x7f;
        int capacity = this.capacityMask;
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = ((-(long) shift >> 63) & (metadata[wordIndex + 1] << (64 - shift))) | low;
            long tag = hash2;
            long match = group ^ tag * 72340172838076673L;
            long candidates = (match - 72340172838076673L) & ~match & 0x8080808080808080L;
            int index = -1;
            while (candidates != 0L) {
                int candidate = (probeOffset + (Long.numberOfTrailingZeros(candidates) >> 3)) & capacity;
                if (this.keys[candidate] == key) {
                    index = candidate;
                    break;
                }
                candidates &= candidates - 1L;
            }
            if (index < 0) {
                // No empty byte in this group means the key could still be further along, so
                // probing continues; an empty byte proves the key is absent.
                if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                    probeIndex += 8;
                    probeOffset = (probeOffset + probeIndex) & capacity;
                    continue;
                }
                // The probe may hand back a deleted slot ahead of any empty one, which reuses a
                // tombstone.
                index = findFreeSlot(hash1);
                // Room is only needed when the chosen slot is empty; taking a deleted slot never
                // needs growthLeft.
                if (this.growthLeft == 0
                        && ((this.controlBytes[index >> 3] >> ((index & 7) << 3)) & 0xffL) != 254L) {
                    // No room left: compact deleted slots when the table is sparse enough, otherwise grow it.
                    int currentCapacity = this.capacityMask;
                    // Both products are compared as unsigned; compaction is chosen while size is
                    // at most 25/32 of capacity, so capacity 127 with size 99 compacts (3168 ≤
                    // 3175) and size 100 grows.
                    if (currentCapacity > 8 && Long.compare(this.size * 32L ^ 0x8000000000000000L,
                            currentCapacity * 25L ^ 0x8000000000000000L) <= 0) {
                        long[] tableMetadata = this.controlBytes;
                        int tableCapacity = this.capacityMask;
                        long[] tableKeys = this.keys;
                        Object[] tableValues = this.values;
                        // After this conversion the loop treats 254 bytes as entries still to
                        // place and 128 bytes as free.
                        GroupUtils.convertMetadataForCleanup(tableMetadata, tableCapacity);
                        int swapIndex = -1;
                        int slot = 0;
                        while (slot != tableCapacity) {
                            int slotWord = slot >> 3;
                            long slotWordValue = tableMetadata[slotWord];
                            int slotShift = (slot & 7) << 3;
                            long slotState = (slotWordValue >> slotShift) & 0xffL;
                            // A free slot is remembered as scratch space for the swap below.
                            if (slotState == 128L) {
                                swapIndex = slot++;
                                continue;
                            }
                            if (slotState != 254L) {
                                slot++;
                                continue;
                            }
                            long movedKey = tableKeys[slot];
                            int movedHash = (int) (movedKey ^ movedKey >>> 32) * -862048943;
                            int movedSpread = movedHash << 16 ^ movedHash;
                            int movedHash1 = movedSpread >>> 7;
                            int targetIndex = findFreeSlot(movedHash1);
                            int probeStart = movedHash1 & tableCapacity;
                            // If the target lies in the same probe group, counted from the entry's
                            // probe start, as its current slot, the entry stays put and only its
                            // tag is written back.
                            if (((targetIndex - probeStart) & tableCapacity) / 8
                                    == ((slot - probeStart) & tableCapacity) / 8) {
                                tableMetadata[slotWord] = (tableMetadata[slotWord] & ~(255L << slotShift))
                                        | ((long) (movedSpread & 0x7f) << slotShift);
                                // Refreshes the mirrored copy of the first seven bytes after each
                                // change, keeping its top byte empty.
                                tableMetadata[tableMetadata.length - 1] =
                                        (tableMetadata[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                slot++;
                                continue;
                            }
                            int targetWord = targetIndex >> 3;
                            long targetWordValue = tableMetadata[targetWord];
                            int targetShift = (targetIndex & 7) << 3;
                            int nextSlot;
                            // Target is free, so the entry moves there and its old slot becomes a
                            // free scratch slot.
                            if (((targetWordValue >> targetShift) & 0xffL) == 128L) {
                                tableMetadata[targetWord] = (targetWordValue & ~(255L << targetShift))
                                        | ((long) (movedSpread & 0x7f) << targetShift);
                                tableMetadata[slotWord] = (tableMetadata[slotWord] & ~(255L << slotShift))
                                        | (128L << slotShift);
                                tableKeys[targetIndex] = tableKeys[slot];
                                tableKeys[slot] = 0L;
                                tableValues[targetIndex] = tableValues[slot];
                                tableValues[slot] = null;
                                nextSlot = slot + 1;
                                swapIndex = slot;
                            } else {
                                // Target still holds another unplaced entry, so the two entries
                                // swap using swapIndex as a temporary, and the displaced one is
                                // handled next.
                                tableMetadata[targetWord] = ((long) (movedSpread & 0x7f) << targetShift)
                                        | (targetWordValue & ~(255L << targetShift));
                                if (swapIndex == -1) {
                                    // Found lazily, only the first time a swap needs it.
                                    swapIndex = GroupUtils.findEmptySlot(tableMetadata, slot + 1, tableCapacity);
                                }
                                tableKeys[swapIndex] = tableKeys[targetIndex];
                                tableKeys[targetIndex] = tableKeys[slot];
                                tableKeys[slot] = tableKeys[swapIndex];
                                tableValues[swapIndex] = tableValues[targetIndex];
                                tableValues[targetIndex] = tableValues[slot];
                                tableValues[slot] = tableValues[swapIndex];
                                // The current slot now holds the swapped entry, so look at it again.
                                nextSlot = slot;
                            }
                            tableMetadata[tableMetadata.length - 1] =
                                    (tableMetadata[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                            slot = nextSlot;
                        }
                        // Compaction turns deleted slots back into empty ones, so the remaining
                        // room is recomputed from size.
                        this.growthLeft = GroupUtils.growthLimit(this.capacityMask) - this.size;
                    } else {
                        int newCapacity = GroupUtils.nextCapacity(this.capacityMask);
                        long[] previousMetadata = this.controlBytes;
                        long[] previousKeys = this.keys;
                        Object[] previousValues = this.values;
                        int previousCapacity = this.capacityMask;
                        allocate(newCapacity);
                        long[] newMetadata = this.controlBytes;
                        long[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.capacityMask;
                        for (int i = 0; i < previousCapacity; i++) {
                            // Only full slots are copied; deleted ones are dropped by the resize.
                            if (((previousMetadata[i >> 3] >> ((i & 7) << 3)) & 0xffL) < 128L) {
                                long previousKey = previousKeys[i];
                                int previousHash = (int) (previousKey ^ previousKey >>> 32) * -862048943;
                                int previousSpread = previousHash ^ previousHash << 16;
                                // Keys are already distinct, so each is placed in the first free
                                // slot without any key comparison.
                                int target = findFreeSlot(previousSpread >>> 7);
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                newMetadata[(((target - 7) & newMask) + (newMask & 7)) >> 3] = newMetadata[targetWord] =
                                        (newMetadata[targetWord] & ~(255L << targetShift))
                                                | ((long) (previousSpread & 0x7f) << targetShift);
                                newKeys[target] = previousKey;
                                newValues[target] = previousValues[i];
                            }
                        }
                    }
                    // The table changed, so the slot chosen before compacting or growing is no
                    // longer valid.
                    index = findFreeSlot(hash1);
                }
                this.size++;
                int growth = this.growthLeft;
                long[] insertMetadata = this.controlBytes;
                int insertWord = index >> 3;
                long insertWordValue = insertMetadata[insertWord];
                int insertShift = (index & 7) << 3;
                // growthLeft only drops when an empty slot is consumed, not when a deleted one is
                // reused.
                this.growthLeft = growth - (((insertWordValue >> insertShift) & 0xffL) != 128L ? 0 : 1);
                int mask = this.capacityMask;
                // Update the control byte and its mirrored copy past the sentinel.
                insertMetadata[(((index - 7) & mask) + (mask & 7)) >> 3] = insertMetadata[insertWord] =
                        (insertWordValue & ~(255L << insertShift)) | (tag << insertShift);
            }
            // A found key reaches here directly, so an existing entry only has its value replaced
            // and size is unchanged.
            this.keys[index] = key;
            this.values[index] = value;
            return;
        }
    }
}
