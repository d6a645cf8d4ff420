/*
 * Walks the values of an ArrayCollection's sparse items array by index. remove() marks the slot of
 * the last entry returned as REMOVED.
 */
package io.sumi.griddiary;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ContainerIterator implements Iterator, CollectionMarker {
    public final ArrayCollection collection;
    /**
     * True only between a next() and the following remove(); it stops remove() from being called
     * twice.
     */
    public boolean hasNext;
    /**
     * Starts at -1 so the first next() reads index 0.
     */
    public int position = -1;

    public ContainerIterator(ArrayCollection arrayCollection) {
        this.collection = arrayCollection;
    }

    @Override
    public final boolean hasNext() {
        return (position + 1) < collection.items.size();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            hasNext = true;
            return (ArrayEntry) collection.items.valueAt(++this.position);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (hasNext) {
            // The removed entry's owner is cleared before its slot is marked.
            SparseObjectArray sparseObjectArray = collection.items;
            ((ArrayEntry) sparseObjectArray.valueAt(position)).owner = null;
            int i = position;
            Object[] objArr = sparseObjectArray.values;
            Object obj = objArr[i];
            Object obj2 = FileNames.REMOVED;
            // The slot is marked REMOVED and needsGc is set only if the slot is not already
            // REMOVED.
            if (obj != obj2) {
                objArr[i] = obj2;
                sparseObjectArray.needsGc = true;
            }
            // Steps back one so the next call to next() reads the same index again.
            position--;
            hasNext = false;
            return;
        }
        throw new IllegalStateException("You must call next() before you can remove an element");
    }
}
