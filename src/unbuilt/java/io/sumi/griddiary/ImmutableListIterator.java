/*
 * Read-only ListIterator over an ImmutableCollection2 that keeps a cursor between elements: next
 * returns the item at the cursor and advances, while previous steps back and returns that item.
 * The size is captured once at construction, so the cursor stays within 0 to size. add and set
 * always throw.
 */
package io.sumi.griddiary;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends BaseIterator implements ListIterator {
    public int index;
    public final ImmutableCollection2 list;
    public final int size;

    public ImmutableListIterator(ImmutableCollection2 immutableCollection2, int i) {
        super(1);
        int size = immutableCollection2.size();
        // A start equal to size is accepted and gives an iterator whose hasNext is false; for size
        // 3, starts 0 through 3 are valid.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(Preconditions.positionIndexMessage(i, size, "index"));
        }
        this.size = size;
        this.index = i;
        this.list = immutableCollection2;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        // Post-increment: at index 1, next returns item 1 and leaves the cursor at 2, so nextIndex
        // then reports 2.
        this.index = i + 1;
        return getItem(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: at index 2, previous returns item 1 and leaves the cursor at 1, so a
        // following next returns item 1 again.
        int i = this.index - 1;
        this.index = i;
        return getItem(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Gives -1 at the start, as the ListIterator contract expects.
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
