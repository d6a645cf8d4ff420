/*
 * Read-only collection base in which every mutator throws UnsupportedOperationException, and
 * subclasses supply membership, iteration and copying. toArray relies on size, copyInto and the
 * optional backing array from internalArray. A subclass that returns a non-null internalArray must
 * also override offset and endIndex, which throw by default.
 */
package io.sumi.griddiary;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {

    /**
     * Shared zero-length array: toArray() on an empty collection returns this very instance, since
     * no copy or resize happens for size 0.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public int offset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract int copyInto(int i, Object[] objArr);

    public Object[] internalArray() {
        return null;
    }

    public abstract boolean isEmptyCollection();

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    public abstract ImmutableIterator createIterator();

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public abstract ListUtils createSpliterator();

    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // A null array throws NullPointerException here, before anything else happens.
        objArr.getClass();
        int size = size();
        if (objArr.length < size) {
            // With a backing array, the result is a copy of the range from offset to endIndex,
            // typed like the argument, and copyInto is skipped.
            Object[] objArrInternalArray = internalArray();
            if (objArrInternalArray != null) {
                return Arrays.copyOfRange(objArrInternalArray, offset(), endIndex(), objArr.getClass());
            }
            // Without a backing array, the zero-length copy keeps the argument's runtime type and
            // the second copy gives it the right size. For example, size 3 with a String[1] yields
            // a new String[3], which copyInto then fills.
            if (objArr.length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (objArr.length > size) {
            // A larger array is reused and the slot after the last element is set to null. For
            // example, a String[5] holding 3 elements ends with index 3 null and index 4
            // untouched.
            objArr[size] = null;
        }
        // The int returned by copyInto is not used here.
        copyInto(0, objArr);
        return objArr;
    }
}
