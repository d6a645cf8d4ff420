/*
 * Base for read-only iterators over a slice of an Object array: hasNext compares index with size,
 * reset rebinds all three fields, next is left to subclasses and remove always throws.
 */
package io.sumi.griddiary;

import java.util.Iterator;

public abstract class ArrayIterator implements Iterator, KMappedMarker {

    public Object[] array;
    public int index;
    public int size;

    {
        array = ArrayNode.INITIAL.buffer;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    public final void reset(Object[] array, int size, int index) {
        this.array = array;
        this.size = size;
        this.index = index;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
