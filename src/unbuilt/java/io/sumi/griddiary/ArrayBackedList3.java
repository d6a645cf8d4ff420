/*
 * A read-only list view over a shared backing array that exposes length entries without copying
 * them. isPartialView reports true, which marks it as a view over a larger array.
 */
package io.sumi.griddiary;

import j$.util.Objects;

public final class ArrayBackedList3 extends ImmutableListBase {
    public final transient int length;
    public final transient Object[] elements;
    public final transient int offset;

    public ArrayBackedList3(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        // Indexes outside 0..length-1 are rejected before any array access. For example, with
        // offset 1 and length 3, get(2) reads slot 2+2+1 = 5.
        Preconditions2.checkElementIndex(i, this.length);
        // Every element takes two slots of the backing array, starting at offset.
        Object obj = this.elements[i + i + this.offset];
        // A null slot raises NullPointerException, so get never returns null.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
