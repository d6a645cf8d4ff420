/*
 * A read-only list iterator that moves through a delegate list iterator and passes each element
 * through a function taken from the owning list. Mode 0 uses a ForwardMapper's function, and any
 * other mode uses a WrappedList's filter. add and set always throw, while index queries come
 * straight from the delegate because each element maps to exactly one result.
 */
package io.sumi.griddiary;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends TransformingIterator implements ListIterator {
    public final int mode2;
    public final AbstractList list;

    public MappingListIterator(AbstractList list, ListIterator listIterator, int i) {
        super(listIterator, 1);
        this.mode2 = i;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.mode2;
        AbstractList abstractList = this.list;
        // The list given to the constructor must match the mode, or the cast throws
        // ClassCastException; for example, mode 0 with a WrappedList fails.
        switch (i) {
            case 0:
                ForwardMapper forwardMapper = (ForwardMapper) abstractList;
                return forwardMapper.function.apply_2(obj);
            default:
                WrappedList wrappedList = (WrappedList) abstractList;
                return wrappedList.filter.apply_2(obj);
        }
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        // Moving backward maps the delegate's element through the same function used by transform.
        return transform(((ListIterator) this.delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
