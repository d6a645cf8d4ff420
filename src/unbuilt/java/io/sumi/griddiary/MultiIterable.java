/*
 * Picks an iterator by kind. Kind 0 passes source as an Object[] to IZ0.implements__2, kind 1 does
 * the same with a LazyInitializer2's receiver and wraps the result, kind 2 walks an
 * IterableSource, and any other kind reads source as a HashSet2. Each call builds a new iterator;
 * source must match its kind's cast or iteration throws ClassCastException.
 */
package io.sumi.griddiary;

import java.util.Iterator;

public final class MultiIterable implements Iterable, FB0 {
    public final int kind;

    public final Object source;

    public MultiIterable(Object object, int n) {
        this.kind = n;
        this.source = object;
    }

    public final Iterator iterator() {
        switch (this.kind) {
            default: {
                return new LunarCalendarGregorianIterator((HashSet2)this.source);
            }
            case 2: {
                IterableSource collection = (IterableSource)this.source;
                return new SourceIterator(collection);
            }
            case 1: {
                return new IteratorWrapper(IZ0.implements__2((Object[])((LazyInitializer2)this.source).receiver));
            }
            case 0: 
        }
        return IZ0.implements__2((Object[])this.source);
    }
}
