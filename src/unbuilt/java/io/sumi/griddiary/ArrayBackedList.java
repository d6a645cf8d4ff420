/*
 * Read-only list view over a shared array that reads every second slot, starting at the offset,
 * without copying the elements.
 */
package io.sumi.griddiary;

import j$.util.Objects;

public final class ArrayBackedList extends ListUtils {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int length;

    public ArrayBackedList(Object[] array, int offset, int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override // io.sumi.griddiary.ListUtils
    public final boolean isView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        AttrIds.checkIndex(i, this.length);
        // Element i is at offset + 2i, e.g. offset 1 and i 3 read array[7]; a null slot throws
        // NullPointerException.
        Object requireNonNull = Objects.requireNonNull(this.array[(i * 2) + this.offset]);
        return requireNonNull;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
