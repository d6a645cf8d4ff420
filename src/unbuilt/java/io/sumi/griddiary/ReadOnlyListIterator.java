/*
 * Bidirectional list iterator over a ListUtils that rejects add and set. Its cursor sits between
 * elements, from 0 up to the size read at construction.
 */
package io.sumi.griddiary;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends ImmutableListIterator2 implements ListIterator {

    /**
     * Index of the element next() returns; previous() returns the element just before it.
     */
    public int cursor;
    public final ListUtils list;
    public final int size;

    public ReadOnlyListIterator(ListUtils items, int i) {
        super(0);
        this.list = items;
        int count = items.size();
        // The start index must lie in 0..count inclusive. size is fixed here, so later changes to
        // the list's size are not seen by hasNext.
        AttrIds.checkPositionIndex(i, count);
        this.size = count;
        this.cursor = i;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            // Post-increment: starting at 0, next() returns item 0 and leaves the cursor at 1, and
            // previous() then returns item 0 again.
            return getItem(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return getItem(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
