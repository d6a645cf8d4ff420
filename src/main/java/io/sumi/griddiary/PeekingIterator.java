/*
 * Iterator wrapper that can hold one element taken from the source ahead of time in peeked and
 * hasPeeked. Nothing in this class sets hasPeeked, so callers fill those fields; next and hasNext
 * serve the held element first.
 */
package io.sumi.griddiary;

import java.util.Iterator;

public final class PeekingIterator implements Iterator {

    public final Iterator source;


    public Object peeked;


    public boolean hasPeeked;


    public PeekingIterator(final Iterator source) {
        // getClass throws NullPointerException here for a null source.
        source.getClass();
        this.source = source;
    }


    @Override
    public final boolean hasNext() {
        return this.hasPeeked || this.source.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.hasPeeked) {
            return this.source.next();
        }
        Object result = this.peeked;
        this.hasPeeked = false;
        this.peeked = null;
        return result;
    }


    @Override
    public final void remove() {
        // While a value is held, the source's last returned element is that held value rather than
        // the one the caller last saw, so removing is refused.
        if (this.hasPeeked) {
            throw new IllegalStateException("Can't remove after you've peeked at next");
        }
        this.source.remove();
    }
}
