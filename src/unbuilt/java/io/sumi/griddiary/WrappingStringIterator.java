/*
 * Wraps another iterator and returns each element, cast to String, as a new StringElement; a
 * non-String element throws ClassCastException.
 */
package io.sumi.griddiary;

import java.util.Iterator;

public final class WrappingStringIterator implements Iterator {

    public final Iterator delegate;

    public WrappingStringIterator(Iterator it) {
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return new StringElement((String) this.delegate.next());
    }
}
