/*
 * Wraps another iterator and hands back each of its elements cast to String. The delegate field
 * must be set before the first call.
 */
package io.sumi.griddiary;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator delegate;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Any element that is not a String makes the cast throw ClassCastException.
        return (String) this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
