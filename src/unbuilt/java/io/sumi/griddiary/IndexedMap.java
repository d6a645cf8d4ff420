/*
 * Exposes the array-backed ArrayMapBase through both java.util.Map and the desugared j$.util.Map.
 * Default methods such as compute, merge, forEach and replaceAll go to the desugaring library's
 * default implementations. The entry, key and value views are built lazily and then cached. The
 * bulk key helpers work on the base class's size, keyAt, containsKey and remove.
 */
package io.sumi.griddiary;

import j$.util.Map$_CC;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public class IndexedMap extends ArrayMapBase implements Map, j$.util.Map {
    /**
     * Each view is created on its first request and stored here, so repeated calls return the same
     * object.
     */
    public EntrySetView entries;
    public KeySetView keys;
    public ValueCollectionView values;

    public IndexedMap(int n) {
        super(n);
    }

    /**
     * Starts at capacity 0 and fills itself from the given map through copyFrom.
     */
    public IndexedMap(IndexedMap map) {
        super(0);
        copyFrom(map);
    }

    @Override
    public final Object compute(Object key, BiFunction remappingFunction) {
        return Map$_CC.$default$compute(this, key, remappingFunction);
    }

    @Override
    public final Object computeIfAbsent(Object key, Function mappingFunction) {
        return Map$_CC.$default$computeIfAbsent(this, key, mappingFunction);
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction remappingFunction) {
        return Map$_CC.$default$computeIfPresent(this, key, remappingFunction);
    }

    /**
     * Returns true for an empty collection, and stops at the first key that is not present.
     */
    public final boolean containsAllKeys(Collection collection) {
        for (Object k : collection) {
            if (!super.containsKey(k)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Set entrySet() {
        EntrySetView entrySetView = this.entries;
        if (entrySetView != null) {
            return entrySetView;
        }
        EntrySetView entrySetView2 = new EntrySetView(this, 0);
        this.entries = entrySetView2;
        return entrySetView2;
    }

    @Override
    public final void forEach(BiConsumer action) {
        Map$_CC.$default$forEach(this, action);
    }

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keys;
        if (keySetView != null) {
            return keySetView;
        }
        KeySetView keySetView2 = new KeySetView(this);
        this.keys = keySetView2;
        return keySetView2;
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction remappingFunction) {
        return Map$_CC.$default$merge(this, key, value, remappingFunction);
    }

    @Override
    public final void putAll(Map map) {
        // Reserves room for the current size plus the incoming count up front. Keys that are
        // already present make this an overestimate, but it is never too small.
        ensureCapacity(this.size + map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }

    public final boolean retainAllKeys(Collection collection) {
        int i = this.size;
        // Walks from the last index down, so removing an entry at i leaves the lower indices still
        // to be checked where they were.
        for (int i2 = this.size - 1; i2 >= 0; i2--) {
            if (!collection.contains(keyAt(i2))) {
                removeAt(i2);
            }
        }
        // Reports whether anything was removed by comparing sizes. For example, size 5 with two
        // keys outside the collection ends at 3 and returns true.
        return i != this.size;
    }

    /**
     * Keys that are absent, or repeated in the collection, change nothing; the result is true only
     * if the size shrank.
     */
    public final boolean removeAllKeys(Collection collection) {
        int i = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return i != this.size;
    }

    @Override
    public final Collection values() {
        ValueCollectionView valueCollectionView = this.values;
        if (valueCollectionView != null) {
            return valueCollectionView;
        }
        ValueCollectionView valueCollectionView2 = new ValueCollectionView(this);
        this.values = valueCollectionView2;
        return valueCollectionView2;
    }
}
