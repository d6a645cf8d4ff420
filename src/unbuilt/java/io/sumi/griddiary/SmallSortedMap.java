/*
 * Sorted map that keeps up to 16 entries in an ArrayList ordered by key and found by binary
 * search, with any further entries in a TreeMap overflow. Every array key is smaller than every
 * overflow key: putting into a full array pushes its largest entry to the overflow, and removing
 * from the array pulls the smallest overflow entry back in. Setting immutable makes every mutator
 * throw. Instances must come from create, since a plain constructor leaves the collections null.
 */
package io.sumi.griddiary;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public List smallEntries;
    public Map overflow;
    public Map descendingMap;
    public boolean immutable;
    /**
     * Entry-set view created on the first entrySet call and reused after that.
     */
    public volatile EntrySetView entrySetView;
    public static final int INITIAL_MOD_COUNT = 0;

    public static SmallSortedMap create() {
        SmallSortedMap instance = new SmallSortedMap();
        instance.smallEntries = Collections.emptyList();
        instance.overflow = Collections.emptyMap();
        instance.descendingMap = Collections.emptyMap();
        return instance;
    }

    @Override
    public final int size() {
        int size = smallEntries.size();
        return size + overflow.size();
    }

     public final Map.Entry entryAt(int index) {
        return (Map.Entry) smallEntries.get(index);
    }

     // Returns the index of the key, or -(insertion point + 1) when it is absent
     public final int binarySearch(Comparable key) {
        int low = 0;
        int high = smallEntries.size() - 1;

        // The last entry is checked first, so keys put in ascending order are found or placed
        // without a full search: with keys 2, 5, 9, searching 12 returns -4, which is insertion
        // point 3.
        if (high >= 0) {
            int cmp = key.compareTo(((MapEntryNode) smallEntries.get(high)).key);
            if (cmp > 0) {
                return -(high + 2);
            }
            else if (cmp == 0) {
                return high;
            }
        }

        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((MapEntryNode) smallEntries.get(mid)).key);

            if (cmp < 0) {
                high = mid - 1;
            }
            else if (cmp <= 0) {
                return mid;
            }
            else {
                low = mid + 1;
            }
        }
        // Searching 6 among 2, 5, 9 ends with low at 2 and returns -3, insertion point 2; an empty
        // list returns -1.
        return -(low + 1);
    }

    @Override
    public final boolean containsKey(Object o) {
        Comparable key = (Comparable) o;
        return binarySearch(key) >= 0 || overflow.containsKey(key);
    }

    @Override
    public final Object get(Object o) {
        Comparable key = (Comparable) o;
        int index = binarySearch(key);
        if (index >= 0) {
            return ((MapEntryNode) smallEntries.get(index)).value;
        }
        return overflow.get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        return putInternal((Comparable) key, value);
    }

    /**
     * When the key is in the array, the value is replaced in place and the entry's setValue result
     * is returned; a new key returns null, or the overflow's previous value when it lands there.
     */
    public final Object putInternal(Comparable key, Object value) {
        checkMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            return ((MapEntryNode) smallEntries.get(index)).setValue(value);
        }
        checkMutable();
        // The empty placeholder from create is swapped for a real list with capacity 16 on the
        // first insert.
        if (smallEntries.isEmpty() && !(smallEntries instanceof ArrayList)) {
            smallEntries = new ArrayList(16);
        }
        int insertionPoint = -(index + 1);
        // Point 16 means the key is larger than all 16 array entries, so it belongs in the
        // overflow; this is also how keys already in the overflow get updated.
        if (insertionPoint >= 16) {
            return overflowMap().put(key, value);
        }
        // A full array evicts its largest entry to the overflow before the new one goes in,
        // keeping the array at 16 entries.
        if (smallEntries.size() == 16) {
            MapEntryNode last =
                    (MapEntryNode) smallEntries.remove(16 - 1);
            overflowMap().put(last.key, last.value);
        }
        smallEntries.add(insertionPoint,
                new MapEntryNode(this, key, value));
        return null;
    }

    @Override
    public final Object remove(Object o) {
        checkMutable();
        Comparable key = (Comparable) o;
        int index = binarySearch(key);
        if (index >= 0) {
            return removeAt(index);
        }
        if (overflow.isEmpty()) {
            return null;
        }
        return overflow.remove(key);
    }

    public final Object removeAt(int index) {
        checkMutable();
        Object removed =
                ((MapEntryNode) smallEntries.remove(index)).value;
        // Refills the array with the smallest overflow entry, appended at the end, which keeps the
        // array sorted and full while any overflow entries remain.
        if (!overflow.isEmpty()) {
            Iterator iterator = overflowMap().entrySet().iterator();
            Map.Entry next = (Map.Entry) iterator.next();
            smallEntries.add(new MapEntryNode(this, (Comparable) next.getKey(), next.getValue()));
            iterator.remove();
        }
        return removed;
    }

    @Override
    public final void clear() {
        checkMutable();
        // Clearing is skipped on empty collections, which may still be the placeholders from
        // create.
        if (!smallEntries.isEmpty()) {
            smallEntries.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final Set entrySet() {
        if (entrySetView == null) {
            entrySetView = new EntrySetView(this, 2);
        }
        return entrySetView;
    }

     public final Set overflowEntries() {
        return (overflow.isEmpty() ? Collections.emptySet()
                : overflow.entrySet());
    }

    public final void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final SortedMap overflowMap() {
        checkMutable();
        // First use replaces the empty placeholder with a TreeMap and records its descending view,
        // which reflects later changes to that tree.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            overflow = treeMap;
            descendingMap = treeMap.descendingMap();
        }
        return (SortedMap) overflow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SmallSortedMap)) return super.equals(o);

        SmallSortedMap that = ((SmallSortedMap) o);

        int size = size();
        if (size != that.size()) return false;

        // Arrays of different lengths fall back to comparing entry sets; equal lengths allow a
        // pairwise walk in key order, followed by a comparison of the overflows only when they
        // hold entries.
        int smallLength = smallEntries.size();
        if (smallLength != that.smallEntries.size()) {
            return entrySet().equals(that.entrySet());
        }

        for (int i = 0; i < smallLength; i++) {
            if (!entryAt(i).equals(that.entryAt(i))) return false;
        }
        if (smallLength != size) {
            return overflow.equals(that.overflow);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the hashes of the array entries and adds the overflow map's hash only when it has
        // entries.
        int result = 0;
        int size = smallEntries.size();
        for (int i = 0; i < size; i++) {
            result += smallEntries.get(i).hashCode();
        }
        return overflow.size() > 0 ? result + overflow.hashCode() : result;
    }

}
