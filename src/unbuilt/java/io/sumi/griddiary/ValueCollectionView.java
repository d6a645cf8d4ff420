/*
 * Live Collection view over the values of an IndexedMap. Reads, clear and removals act directly on
 * the backing map, and additions throw UnsupportedOperationException. Values are reached by
 * position through indexOfValue and valueAt, and size is the map's count, so any change to the map
 * shows through at once.
 */
package io.sumi.griddiary;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ValueCollectionView implements Collection {
    public final IndexedMap backing;

    public ValueCollectionView(IndexedMap indexedMap) {
        this.backing = indexedMap;
    }

    @Override
    public final boolean add(Object obj) {
        // The view cannot add values; add and addAll both throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing the view empties the backing map, keys included.
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        if (this.backing.indexOfValue(obj) >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty argument collection yields true.
        for (Object contains : collection) {
            if (!contains(contains)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.backing, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        NativeArray nativeArray = this.backing;
        // Only the entry at the index found by indexOfValue is removed; other entries holding an
        // equal value stay.
        int index = nativeArray.indexOfValue(obj);
        if (index < 0) {
            return false;
        }
        nativeArray.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        NativeArray nativeArray = this.backing;
        boolean z = false;
        int i = nativeArray.count;
        int i2 = 0;
        while (i2 < i) {
            // After a removal, both the index and the bound drop by one, so the same position is
            // tested again against a count one smaller. For example, values [a, b, b] with b
            // removed leave [a].
            if (collection.contains(nativeArray.valueAt(i2))) {
                nativeArray.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        NativeArray nativeArray = this.backing;
        boolean z = false;
        int i = nativeArray.count;
        int i2 = 0;
        while (i2 < i) {
            // Same scan as removeAll with the test inverted: values the argument lacks are
            // removed, and the result says whether anything was removed.
            if (!collection.contains(nativeArray.valueAt(i2))) {
                nativeArray.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override
    public final int size() {
        return this.backing.count;
    }

    @Override
    public final Object[] toArray() {
        NativeArray nativeArray = this.backing;
        // Fills a new Object array with the values in position order.
        Object[] objArr = new Object[nativeArray.count];
        for (int i = 0; i < nativeArray.count; i++) {
            objArr[i] = nativeArray.valueAt(i);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        NativeArray nativeArray = this.backing;
        int i = nativeArray.count;
        // An array shorter than count is replaced by a new one of the same component type. A
        // longer array gets null right after the last value, so length 5 with count 3 sets index 3
        // to null.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < nativeArray.count; i2++) {
            objArr[i2] = nativeArray.valueAt(i2);
        }
        if (objArr.length > nativeArray.count) {
            i = nativeArray.count;
            objArr[i] = null;
        }
        return objArr;
    }
}
