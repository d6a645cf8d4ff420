/*
 * Abstract base for a layout item that measures content and converts between pixels,
 * density-scaled floats and packed sizes. Subclasses supply the tree links, attachment, size and
 * content measurement. The final conversion helpers combine getDensity with HashUtil and
 * BundleUtils. recordReads is the stateful path: it merges readSet into writeSet, clears readSet
 * and reruns the scope under the owner view's snapshot observer. It then scans readSet against
 * writeSet and the parents' readSets, and empties writeSet before returning.
 */
package io.sumi.griddiary;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewStateItem extends ItemScore implements Callback, MeasureScope {
    public final LayoutInfoAdapter observerCallback = new LayoutInfoAdapter(this, 0);
    /**
     * Created lazily by recordReads, copied into writeSet, cleared before the scope is observed
     * again, then scanned. A parent's readSet is probed for the null key.
     */
    public FloatValueMap readSet;
    /**
     * Scratch table for one recordReads call: it holds the earlier readSet entries during the scan
     * and is cleared before the call ends.
     */
    public FloatValueMap writeSet;
    /**
     * When true, recordReads returns at once and touches neither table.
     */
    public boolean isAbstract;
    public boolean isDirty;
    public boolean isLocked;
    /**
     * If the link has no previous link, or its previous link holds a different node, the link's
     * own node's alignment tracker is notified. Only when both links hold the same node does the
     * notice go to the parent owner's tracker. That notice is skipped when the owner or its
     * tracker is null.
     */
    public static void markDirty(Chain chain) {
        PreferenceHolder previousNode;
        Chain previous = chain.previous;
        if (previous != null) {
            previousNode = previous.node;
        } else {
            previousNode = null;
        }
        PreferenceHolder node = chain.node;
        if (!Intrinsics.areEqual(previousNode, node)) {
            node.layoutDelegate.measureDelegate.alignment.onChanged();
            return;
        }
        // getParentOwner must return a MeasureDelegate or null, or this cast throws.
        MeasureDelegate parentOwner = (MeasureDelegate) node.layoutDelegate.measureDelegate.getParentOwner();
        if (parentOwner != null) {
            AlignmentTracker alignment = parentOwner.alignment;
            if (alignment != null) {
                alignment.onChanged();
            }
        }
    }
    public abstract ViewStateItem getParent();
    public abstract LayoutRoot getRoot();
    public abstract boolean isAttached();
    public abstract void invalidate();
    public abstract LayoutResult getMeasurer();
    public abstract long getSize();
    public abstract ViewStateItem getFirstChild();
    public abstract PreferenceHolder getNodeOwner();
    /**
     * May return Integer.MIN_VALUE, which measureIntrinsicWidth passes through unchanged.
     */
    public abstract int measureContent(AlignmentKey constraints);
    // Copies the recorded reads into writeSet, observes the scope again and checks the new reads.
    public final void recordReads(ObservedScope scope) {
        // Nothing happens either when the scope's source value is null; both tables then stay as
        // they were.
        if (this.isAbstract) {
            return;
        }
        if (scope.source.getValue() != null) {
            FloatValueMap writeSet = this.writeSet;
            if (writeSet == null) {
                writeSet = new FloatValueMap();
                this.writeSet = writeSet;
            }
            FloatValueMap readSet = this.readSet;
            if (readSet == null) {
                readSet = new FloatValueMap();
                this.readSet = readSet;
            }
            // readSet is walked one 64-bit metadata word at a time. Each word covers eight slots,
            // and a byte below 128 marks a filled slot whose key and value sit at the same index.
            Object[] readKeys = readSet.keys;
            float[] readValues = readSet.values;
            long[] readMetadata = readSet.metadata;
            // The final metadata word is never scanned as a group; a negative lastGroup means
            // there is nothing to walk.
            int lastGroup = readMetadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = readMetadata[group];
                    // True unless every byte has its top bit set and its lowest bit clear, as 128
                    // and 254 do and a filled byte does not. A word of eight 128 bytes equals
                    // 0x8080808080808080 and is skipped.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Words before lastGroup scan eight slots and the last scans seven. With
                        // lastGroup 2, group 0 gives 8 - 0 = 8 and group 2 gives 8 - 1 = 7. That
                        // seven also ends the outer loop.
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                        for (int j = 0; j < slotsInGroup; j++) {
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + j;
                                Object key = readKeys[index];
                                float value = readValues[index];
                                // A null key hashes to 0. The mixed hash splits into h1, its high
                                // 25 bits, which picks the probe start, and h2, its low 7 bits,
                                // which is the tag kept in the control byte.
                                int hash = (key != null ? key.hashCode() : 0) * -862048943;
                                int mixed = hash ^ hash << 16;
                                int h1 = mixed >>> 7;
                                int h2 = mixed & 0x7f;
                                // capacity doubles as the probe mask, keeping every probe index
                                // inside the table.
                                int mask = writeSet.capacity;
                                int probe = h1 & mask;
                                int probeOffset = 0;
                                // Open-addressing insert of key and value into writeSet.
                                probing: while (true) {
                                    long[] table = writeSet.metadata;
                                    // The probe need not be word-aligned, so eight control bytes
                                    // are assembled from the current word shifted right and the
                                    // next word shifted left.
                                    int wordIndex = probe >> 3;
                                    int shift = (probe & 7) << 3;
                                    long low = table[wordIndex] >>> shift;
                                    int emptyCount = 1;
                                    // The trailing mask is all ones for a nonzero shift and zero
                                    // for shift 0. Java treats a long shift by 64 as a shift by 0,
                                    // so without this mask an aligned read would OR in the whole
                                    // next word.
                                    long groupWord = low | table[wordIndex + 1] << 64 - shift & -(long) shift >> 63;
                                    long tag = h2;
                                    // XOR with h2 repeated in every byte zeroes the bytes equal to
                                    // the tag, and the next line flags those zero bytes. Each
                                    // candidate is still confirmed by comparing keys.
                                    long comparison = groupWord ^ tag * 72340172838076673L;
                                    long matches = comparison - 72340172838076673L & ~comparison & 0x8080808080808080L;
                                    while (true) {
                                        int slot;
                                        if (matches != 0L) {
                                            // The lowest flag picks the byte. For example, 23
                                            // trailing zeros mean byte 2, so the slot is probe +
                                            // 2, wrapped by the mask.
                                            slot = probe + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                                            if (!Intrinsics.areEqual(writeSet.keys[slot], key)) {
                                                matches &= matches - 1L;
                                                continue;
                                            }
                                        } else {
                                            // Flags a byte with its top bit set and bit 1 clear,
                                            // which 128 has and 254 and 255 lack. Without such a
                                            // byte, probing moves on by a growing step: with mask
                                            // 31, probe 3 goes to 11, then to 27.
                                            if ((groupWord & ~groupWord << 6 & 0x8080808080808080L) == 0L) {
                                                probeOffset += 8;
                                                probe = probe + probeOffset & mask;
                                                break;
                                            }
                                            // Reaching an empty byte ends the search as a miss, so
                                            // a new slot is requested.
                                            int insertSlot = writeSet.findInsertSlot(h1);
                                            // With no growth room left, only a slot whose byte is
                                            // 254 can be reused. Any other slot forces a rehash or
                                            // a grow first.
                                            if (writeSet.growthLimit == 0 && (writeSet.metadata[insertSlot >> 3]
                                                    >> ((insertSlot & 7) << 3) & 0xffL) != 254L) {
                                                int capacity = writeSet.capacity;
                                                // Flipping the sign bits makes the comparison
                                                // unsigned. The table rehashes in place when
                                                // capacity exceeds 8 and size is at most 25/32 of
                                                // capacity. For capacity 15, size 11 gives 352
                                                // against 375 and rehashes, while size 12 gives 384
                                                // and grows.
                                                if (capacity > 8 && Long.compare(writeSet.size * 32L
                                                        ^ 0x8000000000000000L, capacity * 25L ^ 0x8000000000000000L) <= 0) {
                                                    // Rehash in place to drop deleted entries.
                                                    long[] rehashMetadata = writeSet.metadata;
                                                    int rehashCapacity = writeSet.capacity;
                                                    Object[] rehashKeys = writeSet.keys;
                                                    float[] rehashValues = writeSet.values;
                                                    GroupUtils.prepareForRehash(rehashMetadata, rehashCapacity);
                                                    // swapSlot is an empty slot used as temporary space
                                                    // when two entries trade places; -1 means none has
                                                    // been found yet.
                                                    int swapSlot = -1;
                                                    int current = 0;
                                                    while (current != rehashCapacity) {
                                                        int currentWord = current >> 3;
                                                        long currentBits = rehashMetadata[currentWord];
                                                        int currentShift = (current & 7) << 3;
                                                        long control = currentBits >> currentShift & 0xffL;
                                                        // During this pass, 128 marks an empty slot and 254
                                                        // an entry still waiting to be placed. Any other
                                                        // byte is already settled and is passed over.
                                                        if (control == 128L) {
                                                            swapSlot = current++;
                                                            continue;
                                                        }
                                                        if (control != 254L) {
                                                            current++;
                                                            continue;
                                                        }
                                                        Object movedKey = rehashKeys[current];
                                                        int movedHash = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                                                        int movedMixed = movedHash ^ movedHash << 16;
                                                        int movedH1 = movedMixed >>> 7;
                                                        int target = writeSet.findInsertSlot(movedH1);
                                                        int start = movedH1 & rehashCapacity;
                                                        // If the target and the current slot fall in the
                                                        // same eight-slot step from the probe start, the
                                                        // entry stays put and only its tag byte is restored.
                                                        if ((target - start & rehashCapacity) / 8 == (current - start & rehashCapacity) / 8) {
                                                            rehashMetadata[currentWord] = rehashMetadata[currentWord] & ~(255L << currentShift)
                                                                    | (long) (movedMixed & 0x7f) << currentShift;
                                                            // Refreshes the final metadata word from the first
                                                            // seven control bytes plus a 0x80 top byte, keeping
                                                            // that copy in step with word 0.
                                                            rehashMetadata[rehashMetadata.length - 1] = rehashMetadata[0] & 0xffffffffffffffL
                                                                    | 0x8000000000000000L;
                                                            current++;
                                                        } else {
                                                            int targetWord = target >> 3;
                                                            long targetBits = rehashMetadata[targetWord];
                                                            int targetShift = (target & 7) << 3;
                                                            // The target is empty: the entry moves there, and
                                                            // its old slot becomes empty and serves as swapSlot.
                                                            if ((targetBits >> targetShift & 0xffL) == 128L) {
                                                                rehashMetadata[targetWord] = ~(255L << targetShift) & targetBits
                                                                        | (long) (movedMixed & 0x7f) << targetShift;
                                                                rehashMetadata[currentWord] = rehashMetadata[currentWord] & ~(255L << currentShift) | 128L << currentShift;
                                                                rehashKeys[target] = rehashKeys[current];
                                                                rehashKeys[current] = null;
                                                                rehashValues[target] = rehashValues[current];
                                                                rehashValues[current] = 0.0F;
                                                                swapSlot = current;
                                                            } else {
                                                                // The target holds another waiting entry, so the two
                                                                // trade places through swapSlot, which is found by a
                                                                // forward search on first need. current is stepped
                                                                // back so that the entry now sitting at current is
                                                                // placed on the next pass.
                                                                rehashMetadata[targetWord] = (long) (movedMixed & 0x7f) << targetShift
                                                                        | targetBits & ~(255L << targetShift);
                                                                if (swapSlot == -1) {
                                                                    swapSlot = GroupUtils.findEmptySlot(rehashMetadata, current + 1, rehashCapacity);
                                                                }
                                                                rehashKeys[swapSlot] = rehashKeys[target];
                                                                rehashKeys[target] = rehashKeys[current];
                                                                rehashKeys[current] = rehashKeys[swapSlot];
                                                                rehashValues[swapSlot] = rehashValues[target];
                                                                rehashValues[target] = rehashValues[current];
                                                                rehashValues[current] = rehashValues[swapSlot];
                                                                current--;
                                                            }
                                                            rehashMetadata[rehashMetadata.length - 1] = rehashMetadata[0] & 0xffffffffffffffL
                                                                    | 0x8000000000000000L;
                                                            current++;
                                                        }
                                                    }
                                                    // Deleted slots are now reclaimed, so growth room is
                                                    // recomputed from the load limit for this capacity
                                                    // minus the live entries.
                                                    writeSet.growthLimit = GroupUtils.maxLoad(writeSet.capacity)
                                                            - writeSet.size;
                                                } else {
                                                    // Grow the table and reinsert all entries.
                                                    int newCapacity = GroupUtils.nextCapacity(writeSet.capacity);
                                                    long[] oldMetadata = writeSet.metadata;
                                                    Object[] oldKeys = writeSet.keys;
                                                    float[] oldValues = writeSet.values;
                                                    int oldCapacity = writeSet.capacity;
                                                    writeSet.resize(newCapacity);
                                                    long[] newMetadata = writeSet.metadata;
                                                    Object[] newKeys = writeSet.keys;
                                                    float[] newValues = writeSet.values;
                                                    int newMask = writeSet.capacity;
                                                    for (int k = 0; k < oldCapacity; k++) {
                                                        if ((oldMetadata[k >> 3] >> ((k & 7) << 3) & 0xffL) < 128L) {
                                                            Object oldKey = oldKeys[k];
                                                            int oldHash = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                                                            int oldMixed = oldHash ^ oldHash << 16;
                                                            int newSlot = writeSet.findInsertSlot(oldMixed >>> 7);
                                                            int newWord = newSlot >> 3;
                                                            int newShift = (newSlot & 7) << 3;
                                                            // Also writes the word that holds the wrapped copy
                                                            // of this byte. With capacity 15, slot 2 maps to
                                                            // byte 18 in word 2. From slot 7 on, the index is
                                                            // the slot itself, so the same word is stored twice.
                                                            newMetadata[(newSlot - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[newWord] = newMetadata[newWord]
                                                                    & ~(255L << newShift) | (long) (oldMixed & 0x7f) << newShift;
                                                            newKeys[newSlot] = oldKey;
                                                            newValues[newSlot] = oldValues[k];
                                                        }
                                                    }
                                                }
                                                insertSlot = writeSet.findInsertSlot(h1);
                                            }
                                            writeSet.size++;
                                            int growthLimit = writeSet.growthLimit;
                                            long[] slotMetadata = writeSet.metadata;
                                            int slotWord = insertSlot >> 3;
                                            long slotBits = slotMetadata[slotWord];
                                            int slotShift = (insertSlot & 7) << 3;
                                            // Only a slot that was empty (128) uses up growth
                                            // room; reusing a deleted slot leaves growthLimit
                                            // unchanged.
                                            if ((slotBits >> slotShift & 0xffL) != 128L) {
                                                emptyCount = 0;
                                            }
                                            writeSet.growthLimit = growthLimit - emptyCount;
                                            int currentCapacity = writeSet.capacity;
                                            // Writes the tag the same way as the grow loop above,
                                            // including the wrapped copy.
                                            slotMetadata[(insertSlot - 7 & currentCapacity) + (currentCapacity & 7) >> 3] = slotMetadata[slotWord] = slotBits
                                                    & ~(255L << slotShift) | tag << slotShift;
                                            // A new slot comes back inverted and therefore
                                            // negative, and the next step inverts it back. Both
                                            // paths write key and value to a real index, and a
                                            // found key just has its value replaced.
                                            slot = ~insertSlot;
                                        }
                                        if (slot < 0) {
                                            slot ^= 0xffffffff;
                                        }
                                        writeSet.keys[slot] = key;
                                        writeSet.values[slot] = value;
                                        break probing;
                                    }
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
            // Emptied before the scope is observed again; the earlier entries now live in
            // writeSet.
            readSet.clear();
            // The scope is observed only when the owner node has a view with a snapshot observer;
            // otherwise readSet stays empty and the scan below finds nothing.
            DescendantView ownerView = getNodeOwner().ownerView;
            if (ownerView != null) {
                DefaultsHolder3 snapshotObserver = ownerView.getSnapshotObserver();
                if (snapshotObserver != null) {
                    snapshotObserver.observe(scope, SerializerDispatcher.CHANGE_CALLBACK, new ViewRunnable2(28, scope, this));
                }
            }
            Object[] observedKeys = readSet.keys;
            long[] observedMetadata = readSet.metadata;
            int observedLast = observedMetadata.length - 2;
            if (observedLast >= 0) {
                int observedGroup = 0;
                while (true) {
                    long observedWord = observedMetadata[observedGroup];
                    if ((~observedWord << 7 & observedWord & 0x8080808080808080L) != -9187201950435737472L) {
                        int observedSlots = 8 - (~(observedGroup - observedLast) >>> 31);
                        for (int m = 0; m < observedSlots; m++) {
                            if ((observedWord & 0xffL) < 128L) {
                                // A filled slot with a non-null key ends in ClassCastException, so
                                // only the null key reaches the lookups that follow.
                                if (observedKeys[(observedGroup << 3) + m] != null) {
                                    throw new ClassCastException();
                                }
                                // When writeSet lacks the null key, the parent chain is climbed
                                // until an ancestor's readSet holds that key or the root is
                                // passed.
                                if (writeSet.indexOf(null) < 0) {
                                    ViewStateItem parent = getParent();
                                    if (parent != null) {
                                        do {
                                            FloatValueMap parentReads = parent.readSet;
                                            if (parentReads != null && parentReads.indexOf(null) >= 0) {
                                                break;
                                            }
                                            parent = parent.getParent();
                                        } while (parent != null);
                                    }
                                }
                            }
                            observedWord >>= 8;
                        }
                        if (observedSlots != 8) {
                            break;
                        }
                    }
                    if (observedGroup == observedLast) {
                        break;
                    }
                    observedGroup++;
                }
            }
            // Leaves writeSet empty for the next call.
            writeSet.clear();
        }
    }
    public final long toPackedSize(float f) {
        return HashUtil.packFromFloat(this, f);
    }
    /**
     * Integer.MIN_VALUE means no result, both when the item is detached and when measureContent
     * returns it. Otherwise the low 32 bits of state are added: a measured 10 with a low half of 4
     * gives 14.
     */
    @Override
    public final int measureIntrinsicWidth(AlignmentKey line) {
        if (!isAttached()) {
            return Integer.MIN_VALUE;
        }
        int measured = measureContent(line);
        if (measured == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return measured + ((int) (state & 4294967295L));
    }
    @Override
    public boolean isVisible() {
        return false;
    }
    /**
     * Pixels divided by density: 30 at density 3.0 gives 10.0.
     */
    @Override
    public final float toFraction(int value) {
        return value / getDensity();
    }
    @Override
    public final float scaleByDensity(float f) {
        return getDensity() * f;
    }
    /**
     * Math.round rounds halves up, so 2.5 becomes 3.
     */
    @Override
    public final int toRoundedInt(long packed) {
        return Math.round(toFloatSize(packed));
    }
    @Override
    public final int toFixedPoint(float f) {
        return BundleUtils.roundToPx(this, f);
    }
    /**
     * Divides by density before packing, so 30 at density 3.0 packs 10.0.
     */
    @Override
    public final long toPackedFraction(int value) {
        return toPackedSize(toFraction(value));
    }
    @Override
    public final void onResult(boolean z) {
        this.isLocked = z;
    }
    @Override
    public final long fromPacked(long packed) {
        return BundleUtils.toPxSize(packed, this);
    }
    @Override
    public final long toPackedFloat(float f) {
        return toPackedSize(divideByDensity(f));
    }
    @Override
    public final float toFloatFromPacked(long packed) {
        return HashUtil.unpackToFloat(packed, this);
    }
    @Override
    public final float divideByDensity(float f) {
        return f / getDensity();
    }
    /**
     * Each dimension must fit in 24 bits. Masking with 0xFF000000 catches values of 16777216 and
     * up, and every negative value, whose sign bit lies inside the mask. So 1920 x 1080 passes and
     * a width of -1 fails.
     */
    @Override
    public final LayoutResult create(int width, int height, Map map, Element2 block) {
        if ((width & (-16777216)) == 0 && ((-16777216) & height) == 0) {
            return new LayoutInfo2(width, height, map, block, this);
        }
        FloatMath.throwIllegalArgument("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        throw null;
    }
    @Override
    public final long unpackSize(long packed) {
        return BundleUtils.convertOffset(packed, this);
    }
    @Override
    public final float toFloatSize(long packed) {
        return BundleUtils.toPx(packed, this);
    }
}
