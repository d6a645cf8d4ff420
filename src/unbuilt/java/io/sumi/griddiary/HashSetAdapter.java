/*
 * Exposes an ObjectHashTable through the java.util.Set interface. Single-element calls go straight
 * to the table. removeAll and retainAll read the table's metadata words themselves, eight one-byte
 * slot markers per long, and pass each hit to removeElementAt. table and tableView are the same
 * object given to the constructor, so each field sees writes made through the other. addAll and
 * removeAll report a change by comparing table.size before and after, while retainAll tracks its
 * own removals.
 */
package io.sumi.griddiary;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class HashSetAdapter implements MutableSet, Set, ColorFilterSpec {
    public final ObjectHashTable table;
    public final ObjectHashTable tableView;

    public HashSetAdapter(ObjectHashTable set) {
        this.table = set;
        this.tableView = set;
    }

    @Override
    public final boolean add(Object element) {
        return this.table.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        ObjectHashTable table = this.table;
        int previousSize = table.size;
        for (Object element : elements) {
            // The result depends only on whether table.size moved during this loop.
            int index = table.findInsertIndex(element);
            table.elements[index] = element;
        }
        return previousSize != table.size;
    }

    @Override
    public final void clear() {
        this.table.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.tableView.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        for (Object element : elements) {
            if (!this.tableView.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.tableView.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new HashSetIterator(this.table);
    }

    @Override
    public final boolean remove(Object element) {
        return this.table.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        ObjectHashTable table = this.table;
        int previousSize = table.size;
        Iterator iterator = elements.iterator();
        nextElement: while (true) {
            boolean hasNext = iterator.hasNext();
            int probeStep = 0;
            if (!hasNext) {
                return previousSize != table.size;
            }
            Object element = iterator.next();
            int hashCode;
            // A null element hashes to 0 and is probed like any other value.
            if (element != null) {
                hashCode = element.hashCode();
            } else {
                hashCode = 0;
            }
            // After scrambling, the low 7 bits are the tag matched against marker bytes and the
            // remaining bits pick the start slot. For example, a scrambled hash of 0x1234 gives
            // tag 52 and, with capacity 15 as the mask, start slot 0x24 & 15 = 4.
            int scrambled = hashCode * -862048943;
            int hash = scrambled ^ scrambled << 16;
            int lowBits = hash & 0x7f;
            int capacity = table.capacity;
            int probeIndex = hash >>> 7 & capacity;
            // Probe groups of eight metadata bytes until the element or an empty slot is found.
            while (true) {
                long[] metadata = table.metadata;
                // For instance, probeIndex 10 reads from word 1 at a 16-bit shift and also takes
                // bytes from word 2.
                int wordIndex = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                long low = metadata[wordIndex] >>> shift;
                // With shift 0 the mask term is 0, which drops the next word; Java reduces long
                // shift counts mod 64, so the shift by 64 alone would not clear it.
                long group = -(long) shift >> 63 & metadata[wordIndex + 1] << 64 - shift | low;
                long matchBits = lowBits * 72340172838076673L ^ group;
                long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int foundIndex;
                    if (matches != 0L) {
                        // A tag match alone does not prove the element is present, so each
                        // candidate is confirmed by equality; on a miss its bit is cleared and the
                        // next candidate is tried.
                        foundIndex = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & capacity;
                        if (!Intrinsics.areEqual(table.elements[foundIndex], element)) {
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // With no candidates left, a group that fails this test sends the probe on
                        // by a growing step of 8, 16, 24 and so on; otherwise the element is
                        // absent.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeStep += 8;
                            probeIndex = probeIndex + probeStep & capacity;
                            break;
                        }
                        foundIndex = -1;
                    }
                    if (foundIndex >= 0) {
                        table.removeElementAt(foundIndex);
                    }
                    continue nextElement;
                }
            }
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        ObjectHashTable table = this.table;
        long[] metadata = table.metadata;
        // With fewer than two metadata words nothing is scanned and false is returned.
        int lastGroup = metadata.length - 2;
        boolean modified = false;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            modified = false;
            // Walk every occupied slot, group by group, and drop the ones not in the collection.
            while (true) {
                long group = metadata[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 before lastGroup and 7 at it: with lastGroup 2, words 0 and 1
                    // scan 8 slots, word 2 scans 7, and the method then returns.
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Only bytes below 128 have their slot's element tested against the
                        // collection; the slot index is eight times the word index plus the byte
                        // position.
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + slot;
                            if (!elements.contains(table.elements[index])) {
                                table.removeElementAt(index);
                                modified = true;
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return modified;
                    }
                }
                if (groupIndex == lastGroup) {
                    return modified;
                }
                groupIndex++;
            }
        }
        return modified;
    }

    @Override
    public final int size() {
        return this.tableView.size;
    }

    @Override
    public final Object[] toArray() {
        return BuildSettings.toArrayImpl(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return BuildSettings.toTypedArrayImpl(this, array);
    }
}
