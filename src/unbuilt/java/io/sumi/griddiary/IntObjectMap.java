/*
 * Open-addressing hash map from int keys to objects, with one control byte per slot packed eight
 * to a long and probed a group of eight at a time. Each key's hash splits into a start index and a
 * 7-bit tag stored in its control byte: a byte under 128 means full, 128 empty, 254 deleted and
 * 255 the sentinel after the last slot. Lookups compare all eight tags in a group at once, then
 * confirm against the keys array. Inserts go through findOrInsert, which rehashes in place or
 * grows when growthLeft runs out. remove leaves deleted markers, and the first control bytes are
 * mirrored past the sentinel so group reads near the end wrap around.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class IntObjectMap {
    public int size;
    /**
     * How many more inserts may take an empty (128) slot before findOrInsert must rehash or grow.
     * Reusing a deleted slot does not use any of it.
     */
    public int growthLeft;
    /**
     * Slot count, also used directly as the index mask in every probe. allocate keeps it at 7 or
     * more when nonzero, and the byte at index capacity holds the sentinel.
     */
    public int capacity;
    /**
     * Control byte i sits at bits 8*(i & 7) of word i >> 3, so lower bytes come first within each
     * long.
     */
    public long[] control = GroupUtils.EMPTY_GROUPS;
    /**
     * keys and values run parallel to the control bytes, and an entry is live only where its
     * control byte is under 128.
     */
    public int[] keys = IntArrays.EMPTY;
    public Object[] values = ObjectArrays.EMPTY;

    public IntObjectMap(int capacity) {
        // Only negative counts fail here; zero passes this check.
        if ((capacity >= 0 ? 1 : 0) == 0) {
            Errors.failWith("Capacity must be a positive value.");
            throw null;
        }
        allocate(GroupUtils.adjustCapacity(capacity));
    }

    /**
     * keys and values are read only after findOrInsert returns, because that call may grow the
     * table and replace both arrays. For an existing key the same key is rewritten and the value
     * is overwritten.
     */
    public final void put(int key, Object value) {
        int index = findOrInsert(key);
        keys[index] = key;
        values[index] = value;
    }

    // Probes from hash1 for the first empty or deleted slot.
    public final int findEmptySlot(int hash1) {
        // The loop exits only on finding a free byte and never looks at keys, so callers must know
        // the key is absent and the table must keep at least one empty or deleted slot.
        int mask = this.capacity;
        int index = hash1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[word] >>> shift;
            // The 8 control bytes starting at index, spanning two words when unaligned
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Flags bytes whose top bit is set and whose lowest bit is clear. Both 128 and 254
            // qualify; 255 fails on its low bit, and full bytes lack the top bit.
            long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                // Trailing zeros divided by 8 give the lane of the first free byte. The mask wraps
                // an index that runs past the end back toward the start.
                return index + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
            }
            // Steps grow by one group each round (8, then 16, then 24), so groups are visited at
            // triangular offsets from the start.
            probeOffset += 8;
            index = index + probeOffset & mask;
        }
    }

    public final Object get(int key) {
        // Multiply, then fold the low half into the high half. Bits above the low seven give the
        // start index and the low seven give the tag. Example: key 0 gives hash 0, tag 0 and start
        // index 0.
        int hash = -862048943 * key;
        int mixed = hash ^ hash << 16;
        int hash2 = mixed & 0x7f;
        int mask = this.capacity;
        int index = mixed >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[word] >>> shift;
            // Splices the eight bytes starting at index out of two words. For index 3, shift 24
            // takes bytes 3 to 7 from this word and bytes 0 to 2 from the next. When shift is 0,
            // the negated shift is 0 and masks out the high term, since Java's shift by 64 would
            // otherwise OR in the whole next word.
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // XOR with the tag copied into every byte turns matching control bytes into zero
            // bytes, and the subtract-and-mask step sets the top bit of those lanes. A lane next
            // to a real match can be flagged too, and the keys comparison rejects it.
            long diff = hash2 * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                    if (keys[slot] != key) {
                        // Clears the lowest flagged lane and tries the next candidate.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // No match in this group. If the group holds an empty byte (top bit set and
                    // bit 1 clear, which 128 passes and 254 and 255 fail), the search stops,
                    // because an insert of this key would have stopped there. Otherwise probing
                    // continues past deleted slots.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        index = index + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                // Absent keys and keys mapped to null both return null; containsKey tells them
                // apart.
                return slot >= 0 ? values[slot] : null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntObjectMap)) {
            return false;
        }
        IntObjectMap otherMap = (IntObjectMap) other;
        // Equal sizes, plus every entry of this map found in the other with an equal value, means
        // the key sets match, so only this map's slots are scanned. Capacity and slot layout do
        // not matter.
        if (otherMap.size != size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        // The last control word holds only mirrored bytes, so groups run from word 0 to length -
        // 2.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // The test flags each lane that is empty or deleted, and a word that yields the
                // constant has all eight lanes flagged and no entries, so it is skipped.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Eight slots per word, except seven in the last group. Before it, group -
                    // lastGroup is negative, so its complement shifted down by 31 is 0; at the
                    // last group it is 1. With capacity 15, words 0 and 1 cover slots 0 to 7 and 8
                    // to 14.
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        // Lanes under 128 are full. The word is shifted one byte per lane, so its
                        // low byte is always the current slot.
                        if ((0xffL & word) < 128L) {
                            int slot = (group << 3) + j;
                            int key = keys[slot];
                            Object value = values[slot];
                            // A null value matches only when the other map holds the key mapped to
                            // null, which needs both checks.
                            if (value == null) {
                                if (otherMap.get(key) != null || !otherMap.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(otherMap.get(key))) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    // The seven-slot last group has been scanned, so the walk is complete.
                    if (slotsInGroup != 8) {
                        return true;
                    }
                }
                // Reached when the last group was skipped as entirely free.
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    /**
     * Same probe as get, but reports presence, so a key stored with a null value still counts. It
     * behaves exactly like containsKey.
     */
    public final boolean contains(int key) {
        int hash = -862048943 * key;
        int mixed = hash ^ hash << 16;
        int hash2 = mixed & 0x7f;
        int mask = this.capacity;
        int index = mixed >>> 7 & mask;
        boolean result = false;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[word] >>> shift;
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long diff = hash2 * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                    if (keys[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        index = index + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0 ? true : result;
            }
        }
    }

    /**
     * Installs fresh empty arrays for the given slot count and drops the old ones. A caller that
     * keeps entries, such as the grow path in findOrInsert, must hold the old arrays before
     * calling.
     */
    public final void allocate(int capacity) {
        int newCapacity;
        if (capacity > 0) {
            newCapacity = Math.max(7, GroupUtils.normalizeCapacity(capacity));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        long[] control;
        if (newCapacity == 0) {
            control = GroupUtils.EMPTY_GROUPS;
        } else {
            // Room for the slot bytes, one sentinel byte and seven mirrored bytes, rounded up to
            // whole words. Capacity 7 gives (22 & ~7) >> 3 = 2 words, and capacity 15 gives 3.
            control = new long[(newCapacity + 15 & ~7) >> 3];
            ArrayUtils.fillEmpty(control);
        }
        this.control = control;
        // Writes the sentinel byte after the last slot
        int word = newCapacity >> 3;
        long current = control[word];
        // For capacity 7 the sentinel is byte 7 of word 0; for capacity 15 it is byte 7 of word 1.
        long sentinelMask = 255L << ((newCapacity & 7) << 3);
        control[word] = current & ~sentinelMask | sentinelMask;
        // Uses the unchanged size, so the grow path, which calls this before moving entries back,
        // already counts them against the new limit.
        growthLeft = GroupUtils.maxLoad(this.capacity) - size;
        keys = new int[newCapacity];
        values = new Object[newCapacity];
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        int hash = 0;
        if (lastGroup >= 0) {
            int group = 0;
            hash = 0;
            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        if ((0xffL & word) < 128L) {
                            int slot = (group << 3) + j;
                            int key = keys[slot];
                            Object value = values[slot];
                            hash += (value != null ? value.hashCode() : 0) ^ key;
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return hash;
    }

    /**
     * Marks every slot empty and restores the sentinel while keeping the capacity. Keys are left
     * alone because empty control bytes already hide them, but values are nulled so the map stops
     * referencing them.
     */
    public final void clear() {
        size = 0;
        long[] control = this.control;
        // EMPTY_GROUPS is shared through a static field, so it is not refilled here.
        if (control != GroupUtils.EMPTY_GROUPS) {
            ArrayUtils.fillEmpty(control);
            long[] current = this.control;
            int capacity = this.capacity;
            int word = capacity >> 3;
            long wordValue = current[word];
            long sentinelMask = 255L << ((capacity & 7) << 3);
            current[word] = wordValue & ~sentinelMask | sentinelMask;
        }
        ArrayUtils.fill(values, null, 0, this.capacity);
        // With size now 0, the whole load limit is available again.
        growthLeft = GroupUtils.maxLoad(this.capacity) - size;
    }

    /**
     * Same probe as get, but returns true for a key stored with a null value, which get cannot
     * tell apart from an absent key.
     */
    public final boolean containsKey(int key) {
        int hash = -862048943 * key;
        int mixed = hash ^ hash << 16;
        int hash2 = mixed & 0x7f;
        int mask = this.capacity;
        int index = mixed >>> 7 & mask;
        boolean result = false;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[word] >>> shift;
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long diff = hash2 * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                    if (keys[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        index = index + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0 ? true : result;
            }
        }
    }

    /**
     * Uses the same probe as get. On a hit it marks the slot deleted rather than empty, so probes
     * for other keys that passed through this slot keep going. growthLeft is left unchanged. An
     * absent key returns null and leaves the map as it was.
     */
    public final Object remove(int key) {
        int hash = -862048943 * key;
        int mixed = hash ^ hash << 16;
        int hash2 = mixed & 0x7f;
        int mask = this.capacity;
        int index = mixed >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[word] >>> shift;
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long diff = hash2 * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                    if (keys[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        index = index + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    size--;
                    long[] metadata = this.control;
                    int currentCapacity = this.capacity;
                    int slotWord = slot >> 3;
                    // The mirrored write goes to word (((slot - 7) & capacity) + (capacity & 7))
                    // >> 3. With capacity 7, slot 2 gives 3 + 7 = 10, the mirror past the sentinel
                    // in word 1. With capacity 15, slot 9 gives 2 + 7 = 9, which is its own word.
                    int slotShift = (slot & 7) << 3;
                    // Marks the slot as deleted, mirrored into the cloned trailing bytes
                    metadata[(slot - 7 & currentCapacity) + (currentCapacity & 7) >> 3] = metadata[slotWord] = metadata[slotWord]
                            & ~(255L << slotShift) | 254L << slotShift;
                    Object[] values = this.values;
                    Object old = values[slot];
                    // The value is nulled so the map no longer references it; the key stays but
                    // the deleted byte hides it.
                    values[slot] = null;
                    return old;
                }
                return null;
            }
        }
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int printed = 0;
            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        if ((0xffL & word) < 128L) {
                            int slot = (group << 3) + j;
                            int key = keys[slot];
                            Object value = values[slot];
                            builder.append(key);
                            builder.append("=");
                            // A map stored inside itself prints as (this) instead of recursing
                            // forever.
                            if (value == this) {
                                value = "(this)";
                            }
                            builder.append(value);
                            printed++;
                            // Separators go only between entries, as in {1=a, 2=b}. The order
                            // follows slot position, not insertion order.
                            if (printed < size) {
                                builder.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        String s = builder.append('}').toString();
        Intrinsics.checkNotNullExpressionValue(s, "s.append('}').toString()");
        return s;
    }

    // Returns the slot holding key, or claims a new slot for it, growing or cleaning up first when needed.
    public final int findOrInsert(int key) {
        // Same hash split as get. h2 is the tag later written into the claimed slot's control
        // byte.
        int hash = key * -862048943;
        int mixed = hash ^ hash << 16;
        int hash1 = mixed >>> 7;
        int hash2 = mixed & 0x7f;
        int mask = this.capacity;
        int index = hash1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[word] >>> shift;
            long group = -(long) shift >> 63 & control[word + 1] << 64 - shift | low;
            long h2 = hash2;
            long diff = group ^ h2 * 72340172838076673L;
            // A flagged lane whose key matches returns the existing slot, and put then overwrites
            // its value.
            for (long matches = diff - 72340172838076673L & ~diff & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                int slot = index + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                if (this.keys[slot] == key) {
                    return slot;
                }
            }
            // A group with an empty byte proves the key is absent, so a slot is claimed: the first
            // empty or deleted slot on the probe from hash1, which may lie in an earlier group.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                int target = findEmptySlot(hash1);
                // Rehash or grow only when no growth is left and the target is empty rather than
                // 254. Filling a deleted slot does not add to the count of non-empty bytes, so it
                // is allowed even at zero growth.
                if (this.growthLeft == 0 && (this.control[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                    int currentCapacity = this.capacity;
                    // XOR with the sign bit turns Long.compare into an unsigned comparison of size
                    // * 32 against capacity * 25, so the table rehashes in place while size is at
                    // most 25/32 of capacity. With capacity 15, size 11 gives 352 <= 375 and
                    // cleans up, while size 12 gives 384 and grows.
                    if (currentCapacity > 8 && Long.compare(this.size * 32L ^ 0x8000000000000000L,
                            currentCapacity * 25L ^ 0x8000000000000000L) <= 0) {
                        // Enough deleted slots: rehash in place instead of growing
                        long[] metadata = this.control;
                        int cap = this.capacity;
                        int[] keys = this.keys;
                        Object[] values = this.values;
                        // After this conversion the loop treats 128 bytes as free and 254 bytes as
                        // entries still to be placed, restoring each entry's tag as it settles.
                        GroupUtils.convertMetadataForCleanup(metadata, cap);
                        int i = 0;
                        // swapSlot remembers a free slot to use as scratch space when two unplaced
                        // entries must trade places.
                        int swapSlot = -1;
                        while (i != cap) {
                            int slotWord = i >> 3;
                            long wordValue = metadata[slotWord];
                            int slotShift = (i & 7) << 3;
                            long slotControl = wordValue >> slotShift & 0xffL;
                            if (slotControl == 128L) {
                                swapSlot = i;
                                i++;
                                continue;
                            }
                            if (slotControl != 254L) {
                                i++;
                                continue;
                            }
                            int movedHash = keys[i] * -862048943;
                            int movedMixed = movedHash ^ movedHash << 16;
                            int movedHash1 = movedMixed >>> 7;
                            int newSlot = findEmptySlot(movedHash1);
                            int probeStart = movedHash1 & cap;
                            // If the entry's chosen slot falls in the same probe group, counted
                            // from its start index, as the slot it already holds, it stays put and
                            // only gets its tag back.
                            if ((newSlot - probeStart & cap) / 8 == (i - probeStart & cap) / 8) {
                                metadata[slotWord] = (long) (movedMixed & 0x7f) << slotShift | metadata[slotWord] & ~(255L << slotShift);
                                // Refreshes the last word from word 0: the first seven control
                                // bytes are copied past the sentinel and the top byte is set to
                                // empty, keeping wrapped group reads consistent.
                                metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                i++;
                            } else {
                                int newWord = newSlot >> 3;
                                long newWordValue = metadata[newWord];
                                int newShift = (newSlot & 7) << 3;
                                // The target is free, so the entry moves there and its old slot
                                // becomes empty and the next scratch slot.
                                if ((newWordValue >> newShift & 0xffL) == 128L) {
                                    metadata[newWord] = (long) (movedMixed & 0x7f) << newShift | newWordValue & ~(255L << newShift);
                                    metadata[slotWord] = metadata[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                                    keys[newSlot] = keys[i];
                                    keys[i] = 0;
                                    values[newSlot] = values[i];
                                    values[i] = null;
                                    swapSlot = i;
                                } else {
                                    // The target holds another unplaced entry. This entry's tag
                                    // claims it, the two entries trade places through the scratch
                                    // slot, and i-- followed by i++ reprocesses slot i with the
                                    // entry just moved in.
                                    metadata[newWord] = newWordValue & ~(255L << newShift) | (long) (movedMixed & 0x7f) << newShift;
                                    if (swapSlot == -1) {
                                        // If no free slot has been seen yet, one is searched for
                                        // forward from i + 1.
                                        swapSlot = GroupUtils.findEmptySlot(metadata, i + 1, cap);
                                    }
                                    keys[swapSlot] = keys[newSlot];
                                    keys[newSlot] = keys[i];
                                    keys[i] = keys[swapSlot];
                                    values[swapSlot] = values[newSlot];
                                    values[newSlot] = values[i];
                                    values[i] = values[swapSlot];
                                    i--;
                                }
                                metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                i++;
                            }
                        }
                        // Deleted markers are gone, so growth is recomputed from the load limit
                        // and the live size.
                        this.growthLeft = GroupUtils.maxLoad(this.capacity) - this.size;
                    } else {
                        // Grow: keep the old arrays, let allocate install larger empty ones, then
                        // reinsert each slot whose byte is under 128. findEmptySlot probes the new
                        // arrays because allocate has already replaced the fields.
                        int newCapacity = GroupUtils.nextCapacity(this.capacity);
                        long[] oldControl = this.control;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        allocate(newCapacity);
                        long[] newControl = this.control;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newCap = this.capacity;
                        for (int i = 0; i < oldCapacity; i++) {
                            if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                int oldKey = oldKeys[i];
                                int movedHash = oldKey * -862048943;
                                int movedMixed = movedHash ^ movedHash << 16;
                                int newSlot = findEmptySlot(movedMixed >>> 7);
                                int newWord = newSlot >> 3;
                                int newShift = (newSlot & 7) << 3;
                                // Each moved tag is written to its slot and mirrored with the same
                                // word-index formula as remove.
                                newControl[(newSlot - 7 & newCap) + (newCap & 7) >> 3] = newControl[newWord] = newControl[newWord]
                                        & ~(255L << newShift) | (long) (movedMixed & 0x7f) << newShift;
                                newKeys[newSlot] = oldKey;
                                newValues[newSlot] = oldValues[i];
                            }
                        }
                    }
                    // The layout changed, so the target slot is found again.
                    target = findEmptySlot(hash1);
                }
                this.size++;
                int growth = this.growthLeft;
                long[] metadata = this.control;
                int targetWord = target >> 3;
                long targetWordValue = metadata[targetWord];
                int targetShift = (target & 7) << 3;
                // growthLeft drops only when an empty (128) slot is taken; filling a deleted slot
                // leaves it as it was.
                this.growthLeft = growth - ((targetWordValue >> targetShift & 0xffL) != 128L ? 0 : 1);
                int capacityNow = this.capacity;
                // Writes the tag into the target byte and copies the word to the mirror position,
                // as remove does.
                metadata[(target - 7 & capacityNow) + (capacityNow & 7) >> 3] = metadata[targetWord] = targetWordValue
                        & ~(255L << targetShift) | h2 << targetShift;
                return target;
            }
            // No empty byte and no match in this group, so probing moves to the next group as in
            // get.
            probeOffset += 8;
            index = index + probeOffset & mask;
        }
    }

    /**
     * Requests room for 6 entries; allocate raises any positive slot count below 7 to 7.
     */
    public IntObjectMap() {
        this(6);
    }
}
