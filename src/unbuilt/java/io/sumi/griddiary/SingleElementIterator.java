/*
 * Iterator over exactly one element: hasNext is true until next returns the element, after which
 * next throws NoSuchElementException.
 */
package io.sumi.griddiary;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends ImmutableListIterator2 {
    /**
     * Set by the first next call and never cleared, so the iterator cannot be restarted.
     */
    public boolean consumed;
    public final Object element;

    public SingleElementIterator(Object obj) {
        super(2);
        this.element = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.element;
        }
        throw new NoSuchElementException();
    }
}
