/*
 * Base for immutable random-access lists. The index-based mutators shown here all throw
 * UnsupportedOperationException. The shared queries (contains, indexOf, equals, hashCode,
 * iteration and subList) are built only on size() and get(i), which subclasses supply. Most static
 * factories check elements with ModalBottomSheetFactory.checkElements and then funnel into
 * asImmutable.
 */
package io.sumi.griddiary;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ListUtils extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared iterator returned for every empty list, so iterating an empty list allocates nothing.
     */
    public static final ReadOnlyListIterator EMPTY_ITERATOR;

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    /**
     * A null argument always yields false, because indexOf returns -1 for null without scanning.
     */
    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public final ImmutableListIterator2 createIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            // Any List with the same size and equal elements in order counts as equal, whatever
            // its class; a non-List is never equal.
            if (object instanceof List) {
                List list = (List)object;
                int size = size();
                if (size == list.size()) {
                    // RandomAccess lists are compared by index, and others by walking two
                    // iterators. The final hasNext check rejects an argument that yields more
                    // elements than its size reported.
                    if (list instanceof RandomAccess) {
                        for(int i = 0; i < size; ++i) {
                            if (!SetUtils.equalElements(this.get(i), list.get(i))) {
                                return false;
                            }
                        }

                        return true;
                    } else {
                        Iterator iteratorThis = this.iterator();
                        Iterator iteratorArg = list.iterator();

                        while (iteratorThis.hasNext()) {
                            if (!iteratorArg.hasNext() || !SetUtils.equalElements(iteratorThis.next(), iteratorArg.next())) {
                                return false;
                            }
                        }

                        return !iteratorArg.hasNext();
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Follows the List.hashCode formula: for the Integers 2 and 3, the hash goes from 1 to
            // 31*1+2=33, then to 31*33+3=1026.
            hash = 31 * hash + get(i).hashCode();
            hash = ~~hash;
        }

        return hash;
    }

    @Override
    public int indexOf(Object object) {
        // Scans from index 0 and stops at the first element that the argument's equals accepts.
        if (object != null) {
            int size = size();
            for (int i = 0; i < size; i++) {
                if (object.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public int lastIndexOf(Object object) {
        if (object != null) {
            int size = size();
            // Decrements before each check, so a size of 3 tests indexes 2, 1 and 0, and an empty
            // list tests none.
            do {
                size--;
                if (size >= 0) {
                    if (object.equals(get(size)))
                        return size;
                }
            } while (size >= 0);
        }

        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * Returns the list itself, which lets copyOf reuse an immutable list instead of rebuilding it.
     */
    @Override
    public final ListUtils createSpliterator() {
        return this;
    }

    @Override
    public ListUtils subList(int startInclusive, int endExclusive) {
        AttrIds.checkFromToIndex(startInclusive, endExclusive, this.size());
        int newSize = endExclusive - startInclusive;
        // The full range returns this list and an empty range returns the shared EMPTY. Otherwise
        // ImmutableSubList receives a start and a length, so subList(2, 5) on ten elements yields
        // offset 2 and length 3.
        if (newSize == size()) {
            return this;
        } else {
            return (ListUtils)(newSize == 0 ? ArrayImmutableList.EMPTY : new ImmutableSubList(this, startInclusive, newSize));
        }
    }

    /**
     * Each fixed-arity factory builds its own array, checks it, then wraps it with no further
     * copy.
     */
    public static ArrayImmutableList of(Object element) {
        Object[] elements = new Object[]{element};
        ModalBottomSheetFactory.checkElements(1, elements);
        return asImmutable(1, elements);
    }

    public static ArrayImmutableList of(Object first, Object second) {
        Object[] elements = new Object[]{first, second};
        ModalBottomSheetFactory.checkElements(2, elements);
        return asImmutable(2, elements);
    }

    public static ArrayImmutableList sortedCopyOf(ComparatorResult comparator, List list) {
        Object[] elements;
        // A null comparator fails at once, before the list is read.
        if (comparator == null) {
            throw new NullPointerException();
        } else {
            Iterable iterable = (Collection) list;
            elements = (iterable instanceof Collection ? (Collection) iterable : CardSurface.newArrayList(iterable.iterator())).toArray();
            ModalBottomSheetFactory.checkElements(elements.length, elements);
            // Arrays.sort on objects is stable, so elements the comparator ties keep their input
            // order.
            Arrays.sort(elements, comparator);
            return asImmutable(elements.length, elements);
        }
    }

    public static Receiver builder() {
        return new Receiver(4);
    }

    public static ListUtils copyOf(Collection collection) {
        // An immutable input is taken through createSpliterator. When that view reports
        // isEmptyCollection, it is copied into a new array-backed list; otherwise the view itself
        // is returned without any element check.
        if (collection instanceof ImmutableCollection) {
            ListUtils immutableCollectionAsSequence = ((ImmutableCollection)collection).createSpliterator();
            if (immutableCollectionAsSequence.isEmptyCollection()) {
                Object[] objects = immutableCollectionAsSequence.toArray(ImmutableCollection.EMPTY_ARRAY);
                return asImmutable(objects.length, objects);
            }

            return immutableCollectionAsSequence;
        }

        // Other collections are read through toArray, checked and wrapped.
        Object[] objects = collection.toArray();
        ModalBottomSheetFactory.checkElements(objects.length, objects);
        return asImmutable(objects.length, objects);
    }

    public static ArrayImmutableList copyOfArray(Object[] objects) {
        if (objects.length == 0) {
            return ArrayImmutableList.EMPTY;
        } else {
            // Cloning keeps later writes to the caller's array out of the list.
            Object[] cloneObjects = (Object[])objects.clone();
            ModalBottomSheetFactory.checkElements(cloneObjects.length, cloneObjects);
            return asImmutable(cloneObjects.length, cloneObjects);
        }
    }

    public static ArrayImmutableList emptyList() {
        return ArrayImmutableList.EMPTY;
    }

    public static ArrayImmutableList asImmutable(int length, Object[] objects) {
        // Length 0 maps to the shared EMPTY whatever array is given. Otherwise the array and
        // length go to ArrayImmutableList, with no copy made in this method.
        switch(length) {
            case 0:
                return ArrayImmutableList.EMPTY;
            default:
                return new ArrayImmutableList(objects, length);
        }
    }

    public static ArrayImmutableList ofLongs(Long a, Long b, Long c, Long d, Long e) {
        Object[] values = new Object[]{a, b, c, d, e};
        ModalBottomSheetFactory.checkElements(5, values);
        return asImmutable(5, values);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns a {@code ListIterator} of the elements in this list (in proper sequence), starting
     * at the specified position in this list. Obeys the general contract of {@link List#listIterator(int)}.
     *
     * @throws IndexOutOfBoundsException {@inheritDoc}
     */
    @Override
    public final ReadOnlyListIterator listIterator(int index) {
        AttrIds.checkIndex(index, size());
        // An empty list always gets the shared EMPTY_ITERATOR, whichever index passed the check.
        return isEmpty() ? EMPTY_ITERATOR : new ReadOnlyListIterator(this, index);
    }

    @Override
    public int copyInto(int offset, Object[] destination) {
        // Writes elements into destination starting at offset and returns the next free slot. For
        // example, offset 3 with two elements fills slots 3 and 4 and returns 5. An array that is
        // too small throws ArrayIndexOutOfBoundsException.
        for (int i = 0, count = size(); i < count; i++) {
            destination[offset + i] = get(i);
        }
        return offset + size();
    }
    static {
        EMPTY_ITERATOR = new ReadOnlyListIterator(ArrayImmutableList.EMPTY, 0);
    }
}
