/*
 * Keeps a set of int keys in an open-addressing table: one control byte per slot, eight packed
 * into each long, beside a parallel int array of keys. A byte below 128 marks a full slot and
 * holds a 7-bit tag from the key's hash; 128 marks empty, 254 deleted and 255 the sentinel after
 * the last slot. add, contains and findFreeSlot each read eight control bytes at once, starting at
 * a probe index taken from the hash and stepping further each round. When growthLeft runs out, add
 * either rehashes in place to reclaim deleted slots or grows the table.
 */
package io.sumi.griddiary;

public final class IntHashSet {
    public int size;
    /**
     * Used as a mask to wrap indices, so it must be one less than a power of two, such as 7 or 15,
     * or zero.
     */
    public int capacity;
    /**
     * Empty slots that may still be filled before add must rehash or grow; reusing a deleted slot
     * does not consume this.
     */
    public int growthLeft;
    /**
     * Slot k is the byte at bit (k & 7) * 8 of word k >> 3; after the sentinel the first seven
     * bytes are repeated, so an eight-byte read starting near the end wraps without extra work.
     */
    public long[] control = GroupUtils.EMPTY_CONTROL;
    public int[] slots = EmptyIntArrays.EMPTY_INTS;

    public IntHashSet() {
        this(6);
    }

    public IntHashSet(int capacity) {
        if (capacity < 0) {
            CoroutineBuilders.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }

        allocate(GroupUtils.tableCapacity(capacity));
    }

    public final void allocate(int capacity) {
        // Any positive request becomes at least 7 slots, so slots plus sentinel fill a whole
        // 8-byte group; 0 reuses the shared empty control array.
        this.capacity = capacity > 0 ? Math.max(7, GroupUtils.roundCapacity(capacity)) : 0;
        final long[] cntrl;
        if (this.capacity == 0) {
            cntrl = GroupUtils.EMPTY_CONTROL;
        } else {
            // Words for the slots, the sentinel and the cloned group: capacity 7 gives (7 + 15) &
            // ~7 = 16 bytes, or 2 words; capacity 15 gives 24 bytes, or 3 words.
            cntrl = new long[((this.capacity + 15) & ~7) >> 3];
            ArrayUtil.fillEmpty(cntrl);
        }
        this.control = cntrl;

        // Sentinel byte right after the last slot
        cntrl[this.capacity >> 3] = (255L << ((this.capacity & 7) << 3)) |
                (cntrl[this.capacity >> 3] & ~(255L << ((this.capacity & 7) << 3)));

        // allocate leaves size untouched, so when growing, existing entries are subtracted here
        // and then reinserted without changing growthLeft.
        this.growthLeft = GroupUtils.capacityToGrowth(this.capacity) - size;
        this.slots = new int[this.capacity];
    }

    public final void removeAt(int index) {
        // Callers must pass an occupied slot: size drops unconditionally and growthLeft is
        // unchanged, so the deleted slot counts against growth until a rehash.
        size--;

        final long[] cntrl = control;
        final int cap = capacity;
        final int group = index >> 3;
        // For the first seven slots the mirror word is the clone after the sentinel: with capacity
        // 7, index 3 gives ((3 - 7) & 7) + 7 = 11, word 1, so word 0 is copied there; for later
        // slots it resolves to the slot's own word.
        final int shift = (index & 7) << 3;

        // Mark the slot as deleted and mirror the byte into the cloned group
        cntrl[(((index - 7) & cap) + (cap & 7)) >> 3] = cntrl[group] =
                (cntrl[group] & ~(255L << shift)) | (254L << shift);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof IntHashSet)) {
            return false;
        }

        IntHashSet that = (IntHashSet) obj;

        // With equal sizes, every key of this set being in the other means both hold the same
        // keys.
        if (that.size != size) {
            return false;
        }

        int[] keys = slots;
        long[] cntrl = control;

        // Last word holding real slots; the cloned word after it is never scanned.
        final int capacity = cntrl.length - 2;
        for (int i = 0; i <= capacity; i++) {
            long bitset = cntrl[i];
            // Skips a word whose bytes are all empty or deleted: the test keeps the high bit only
            // for bytes with bit 7 set and bit 0 clear, which is 128 and 254.
            if ((((~bitset << 7) & bitset) & 0x80808080_80808080L) != 0x80808080_80808080L) {
                // 8 for each word but the last, which gets 7 so the sentinel is not read; with
                // capacity 7 the only word, word 0, yields 7.
                int count = 8 - (~(i - capacity) >>> 31);
                for (int j = 0; j < count; j++) {
                    if ((bitset & 0xFFL) < 128L && !that.contains(keys[(i << 3) + j])) {
                        return false;
                    }
                    bitset >>= 8;
                }

                if (count != 8) {
                    break;
                }
            }
        }

        return true;
    }

    public final void clear() {
        size = 0;

        if (control != GroupUtils.EMPTY_CONTROL) {
            ArrayUtil.fillEmpty(control);
            control[capacity >> 3] = (255L << ((capacity & 7) << 3)) |
                    (control[capacity >> 3] & ~(255L << ((capacity & 7) << 3)));
        }

        growthLeft = GroupUtils.capacityToGrowth(capacity) - size;
    }

    @Override
    public final int hashCode() {
        // Sums keys with int overflow, so slot order does not matter and equal sets hash alike.
        int hashCode = 0;
        int[] keys = slots;

        long[] cntrl = control;
        final int capacity = cntrl.length - 2;
        for (int i = 0; i <= capacity; i++) {
            long bitset = cntrl[i];
            if ((((~bitset << 7) & bitset) & 0x80808080_80808080L) != 0x80808080_80808080L) {
                int count = 8 - (~(i - capacity) >>> 31);
                for (int j = 0; j < count; j++) {
                    if ((bitset & 0xFFL) < 128L) {
                        hashCode += keys[(i << 3) + j];
                    }
                    bitset >>= 8;
                }

                if (count != 8) {
                    break;
                }
            }
        }

        return hashCode;
    }

    public final boolean add(int key) {
        final int sizeOld = size;
        // Multiplies by an odd constant and folds the low half into the high half; bits above 7
        // pick the probe start and the low 7 bits become the tag, e.g. key 0 starts at slot 0 with
        // tag 0.
        final int scrambled = key * -862048943;
        final int hash = scrambled ^ scrambled << 16;
        final int hash1 = hash >>> 7;
        final long hash2 = hash & 0x7f;

        int probeIndex = hash1 & capacity;
        for (int i = 0; ; i += 8) {
            long[] cntrl = control;
            int bitIndex = probeIndex >> 3;
            final int bitOffset = (probeIndex & 7) << 3;
            long bitset = (cntrl[bitIndex] >>> bitOffset);

            // When bitOffset is 0, Java would treat a shift by 64 as a shift by 0, so the mask
            // from the sign of -bitOffset drops next; otherwise next supplies the bytes past the
            // word boundary.
            long next = cntrl[bitIndex + 1] << (64 - bitOffset);
            bitset = (-(long) bitOffset >> 63 & next) | bitset;
            // XOR turns bytes equal to the tag into zero bytes, which the next line flags; a
            // flagged byte may be spurious, and the key comparison filters it out.
            long matchBitset = bitset ^ (hash2 * 0x01010101_01010101L);
            long match = (~matchBitset) & (matchBitset - 0x01010101_01010101L) & 0x80808080_80808080L;

            while (match != 0) {
                final int bitOffsetToKey = Long.numberOfTrailingZeros(match) >> 3;
                final int keyIndex = (probeIndex + bitOffsetToKey) & capacity;

                if (slots[keyIndex] == key) {
                    slots[keyIndex] = key;
                    return sizeOld != size;
                }

                match &= match - 1L;
            }

            // Stops once the group holds an empty byte (bit 7 set, bit 1 clear: only 128), since
            // the key cannot lie further along; otherwise steps 8, 16, 24 and so on slots ahead.
            if (((((~bitset) << 6) & bitset) & 0x80808080_80808080L) == 0) {
                probeIndex = (probeIndex + (i + 8)) & capacity;
            } else {
                break;
            }
        }

        int index = findFreeSlot(hash1);

        // Reusing a deleted slot needs no budget, so only an empty slot with growthLeft at 0
        // forces a rehash or resize.
        if (this.growthLeft == 0 && ((control[index >> 3] >> ((index & 7) << 3)) & 0xFFL) != 254L) {
            // Rehashes in place when at most 25/32 of slots are full and capacity exceeds 8:
            // capacity 15 with size 11 gives 352 <= 375 and rehashes, size 12 gives 384 and grows;
            // capacity 7 always grows.
            if (capacity > 8 && (long) size * 32 <= (long) capacity * 25) {
                // Rehash in place to reclaim deleted slots
                final long[] cntrl = control;
                final int oldCapacity = capacity;
                final int[] keys = slots;

                // After this, 254 marks a key still to be placed and 128 a free slot; all other
                // bytes are skipped.
                GroupUtils.markForRehash(cntrl, oldCapacity);

                int emptyIndex = -1;
                for (int i = 0; i != oldCapacity; i++) {
                    final int group = i >> 3;
                    final int shift = (i & 7) << 3;
                    final long b = (cntrl[group] >> shift) & 0xFFL;
                    if (b == 128L) {
                        emptyIndex = i;
                        continue;
                    }
                    if (b != 254L) {
                        continue;
                    }
                    final int scrambled0 = keys[i] * -862048943;
                    final int hash0 = scrambled0 ^ scrambled0 << 16;
                    final int h1 = hash0 >>> 7;
                    final int newIndex = findFreeSlot(h1);
                    final int probeIndex0 = h1 & oldCapacity;
                    // Same group when the key's distance from its probe start, counted in groups
                    // of 8, matches at both positions.
                    if (((newIndex - probeIndex0) & oldCapacity) / 8 ==
                            ((i - probeIndex0) & oldCapacity) / 8) {
                        // Already in the right group, only restore its tag
                        cntrl[group] = (cntrl[group] & ~(255L << shift)) |
                                ((long) (hash0 & 0x7f) << shift);
                        // The last word repeats the first seven control bytes with its top byte
                        // set to 128, so it is refreshed after every change.
                        cntrl[cntrl.length - 1] = (cntrl[0] & 0x00FFFFFF_FFFFFFFFL) | 0x80000000_00000000L;
                        continue;
                    }
                    final int newGroup = newIndex >> 3;
                    final long old = cntrl[newGroup];
                    final int newShift = (newIndex & 7) << 3;
                    if (((old >> newShift) & 0xFFL) == 128L) {
                        cntrl[newGroup] = (old & ~(255L << newShift)) |
                                ((long) (hash0 & 0x7f) << newShift);
                        cntrl[group] = (cntrl[group] & ~(255L << shift)) | (128L << shift);
                        keys[newIndex] = keys[i];
                        keys[i] = 0;
                        emptyIndex = i;
                    } else {
                        cntrl[newGroup] = (old & ~(255L << newShift)) |
                                ((long) (hash0 & 0x7f) << newShift);

                        if (emptyIndex == -1) {
                            emptyIndex = GroupUtils.findEmptyIndex(cntrl, i + 1, oldCapacity);
                        }

                        // Swap through the empty slot and process this index again
                        keys[emptyIndex] = keys[newIndex];
                        keys[newIndex] = keys[i];
                        keys[i] = keys[emptyIndex];
                        i--;
                    }
                    cntrl[cntrl.length - 1] = (cntrl[0] & 0x00FFFFFF_FFFFFFFFL) | 0x80000000_00000000L;
                }
                growthLeft = GroupUtils.capacityToGrowth(capacity) - size;
            } else {
                // Every full old slot is reinserted without a lookup, since the old keys are
                // already distinct.
                int newCapacity = GroupUtils.nextCapacity(capacity);

                long[] oldCntrl = control;
                int[] oldKeys = slots;
                final int oldCapacity = capacity;

                allocate(newCapacity);

                long[] cntrl = control;
                int[] keys = slots;
                final int newCap = this.capacity;
                for (int i0 = 0; i0 < oldCapacity; i0++) {
                    if (((oldCntrl[i0 >> 3] >> ((i0 & 7) << 3)) & 0xFFL) < 128L) {
                        final int oldKey = oldKeys[i0];
                        final int scrambled0 = oldKey * -862048943;
                        final int hash0 = scrambled0 ^ scrambled0 << 16;
                        final int newIndex = findFreeSlot(hash0 >>> 7);
                        final int group = newIndex >> 3;
                        final int shift = (newIndex & 7) << 3;

                        cntrl[(((newIndex - 7) & newCap) + (newCap & 7)) >> 3] = cntrl[group] =
                                (cntrl[group] & ~(255L << shift)) | ((long) (hash0 & 0x7f) << shift);

                        keys[newIndex] = oldKey;
                    }
                }
            }

            // The table has changed, so the free slot is searched again.
            index = findFreeSlot(hash1);
        }

        // We can avoid growing the table once we have reached our load factor if we are replacing
        // a tombstone. This works since the number of EMPTY slots does not change in this case.
        this.size++;
        final long[] cntrl = control;
        final int group = index >> 3;
        final long word = cntrl[group];
        final int shift = (index & 7) << 3;
        this.growthLeft -= ((word >> shift) & 0xFFL) == 128L ? 1 : 0;
        cntrl[(((index - 7) & capacity) + (capacity & 7)) >> 3] = cntrl[group] =
                (word & ~(255L << shift)) | (hash2 << shift);

        slots[index] = key;

        return sizeOld != size;
    }

    /**
     * Probes exactly as add does, returning false at the first group that holds an empty byte.
     */
    public final boolean contains(int key) {
        int keys[] = slots;

        final int scrambled = -862048943 * key;
        final int hash = scrambled ^ scrambled << 16;
        final int h2 = hash & 0x7f;

        long[] cntrl;
        long bitset;
        int capacity;
        int bitIndex;
        int probeIndex;
        int index;

        probeIndex = (hash >>> 7) & (capacity = this.capacity);
        for (int i = 0; ; i += 8) {
            cntrl = control;
            bitIndex = probeIndex >> 3;
            final int bitOffset = (probeIndex & 7) << 3;
            bitset = (cntrl[bitIndex] >>> bitOffset);

            long next = cntrl[bitIndex + 1] << (64 - bitOffset);
            bitset = (-(long) bitOffset >> 63 & next) | bitset;
            long matchBitset = bitset ^ (h2 * 0x01010101_01010101L);
            long match = (~matchBitset) & (matchBitset - 0x01010101_01010101L) & 0x80808080_80808080L;

            index = -1;
            while (match != 0) {
                final int bitOffsetToKey = Long.numberOfTrailingZeros(match) >> 3;
                final int keyIndex = (probeIndex + bitOffsetToKey) & capacity;

                if (keys[keyIndex] == key) {
                    index = keyIndex;
                    break;
                }

                match &= match - 1L;
            }

            if (index >= 0) {
                break;
            } else if (((((~bitset) << 6) & bitset) & 0x80808080_80808080L) == 0) {
                probeIndex = (probeIndex + (i + 8)) & capacity;
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[");
        int[] keys = slots;

        long[] cntrl = control;
        int i = 0;
        // Keys appear in slot order, which follows the hash rather than insertion order.
        final int size = cntrl.length - 2;
        for (int cntrl_i = 0; cntrl_i <= size; cntrl_i++) {
            long bitset = cntrl[cntrl_i];
            if ((((~bitset << 7) & bitset) & 0x80808080_80808080L) != 0x80808080_80808080L) {
                int count = 8 - (~(cntrl_i - size) >>> 31);
                for (int j = 0; j < count; j++) {
                    if ((bitset & 0xFFL) < 128L) {
                        int o = keys[(cntrl_i << 3) + j];
                        if (i == -1) {
                            s.append("...");
                            return s.toString();
                        }
                        if (i != 0) {
                            s.append(", ");
                        }
                        s.append(o);
                        i++;
                    }
                    bitset >>= 8;
                }
                if (count != 8) {
                    break;
                }
            }
        }
        s.append("]");

        return s.toString();
    }

    /**
     * Returns the first empty or deleted slot on hash1's probe sequence; the loop ends only when
     * one is found.
     */
    public final int findFreeSlot(int hash1) {
        long[] cntrl;
        long bitset;
        int bitIndex;
        int probeIndex;

        int capacity = this.capacity;
        probeIndex = capacity & hash1;
        for (int i = 0; ; i += 8) {
            cntrl = control;
            bitIndex = probeIndex >> 3;
            final int bitOffset = (probeIndex & 7) << 3;
            bitset = (cntrl[bitIndex] >>> bitOffset);

            long next = cntrl[bitIndex + 1] << (64 - bitOffset);
            bitset = (-(long) bitOffset >> 63 & next) | bitset;
            // Flags bytes with bit 7 set and bit 0 clear, so 128 or 254; the sentinel 255 is never
            // chosen.
            long match = (~bitset << 7) & bitset & 0x80808080_80808080L;

            if (match != 0) {
                return (probeIndex + (Long.numberOfTrailingZeros(match) >> 3)) & capacity;
            }

            probeIndex = (probeIndex + (i + 8)) & capacity;
        }
    }
}
