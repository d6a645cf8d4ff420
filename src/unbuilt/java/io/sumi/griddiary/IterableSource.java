/*
 * Makes an iterator over a source object whose meaning depends on kind: an object array (0), an
 * Iterable (1), a SourceIterator over this holder (2), a sequence block (3), a ready-made iterator
 * (4), or otherwise a String read as characters. A source that does not match its kind fails with
 * ClassCastException when iterator() is called.
 */
package io.sumi.griddiary;

import java.util.Iterator;

public final class IterableSource implements ValueSequence {
    public final int kind;
    public final Object source;
    public IterableSource(Object t, int kind) {
        this.kind = kind;
        this.source = t;
    }

    public IterableSource(BinaryFunction block) {
        this.kind = 3;
        this.source = (SuspendBlock) block;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return KotlinSupport.arrayIterator((Object[]) this.source);
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                return new SourceIterator(this);
            case 3:
                return StreamUtils.sequenceIterator((BinaryFunction) (SuspendBlock) this.source);
            case 4:
                // The stored iterator itself is returned, so kind 4 can be walked only once across
                // all calls.
                return (Iterator) this.source;
            default:
                return new StringIterator((String) this.source);
        }
    }
}
