/*
 * Resizable array-backed list of objects that can be built read-only. elements holds the items in
 * slots 0 to size-1 and may have spare capacity beyond them. Each mutator calls checkMutable
 * first, validates the index, shifts items with System.arraycopy when needed and increments
 * modCount. EMPTY is one shared zero-length instance created with mutable false. copyWithCapacity
 * yields a mutable copy with room to grow.
 */
package io.sumi.griddiary;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends BaseSerializer implements RandomAccess {
    public static final ObjectArrayList EMPTY;
    public Object[] elements;
    public int size;

    static {
        ObjectArrayList arrayList = new ObjectArrayList(new Object[0], 0, false);
        EMPTY = arrayList;
    }

    /**
     * The array is kept as given, not copied, and size must not exceed its length. Slots from size
     * onward are ignored.
     */
    public ObjectArrayList(Object[] elements, int size, boolean mutable) {
        this.mutable = mutable;
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final boolean add(Object obj) {
        checkMutable();
        int currentSize = this.size;
        Object[] array = this.elements;
        // A full array is replaced before the write, so capacity 4 becomes 4*3/2+1 = 7. A
        // zero-length array becomes length 1, which lets the first append succeed.
        if (currentSize == array.length) {
            // grow by half plus one when full
            this.elements = Arrays.copyOf(array, (currentSize * 3) / 2 + 1);
        }
        Object[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = obj;
        this.modCount++;
        return true;
    }

    /**
     * The requested capacity must hold every current item. The copy is always mutable and is
     * padded with nulls beyond the old length, or trimmed when i is below the old length but still
     * at least size.
     */
    public final ObjectArrayList copyWithCapacity(int i) {
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new ObjectArrayList(Arrays.copyOf(this.elements, i), this.size, true);
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        checkIndex(i);
        Object[] array = this.elements;
        Object obj = array[i];
        int currentSize = this.size;
        // The shift is skipped when the last item is removed. Otherwise the items after i move
        // left by one; with size 5 and i 1, three items move.
        if (i < currentSize - 1) {
            System.arraycopy(array, i + 1, array, i, (currentSize - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        checkMutable();
        checkIndex(i);
        Object[] array = this.elements;
        Object previous = array[i];
        array[i] = obj;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Valid indices are 0 to size-1, whatever the array's capacity is.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(IntrinsicMeasureUtils.newStringBuilder(i, "Index:", ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final void add(int i, Object obj) {
        checkMutable();
        // Unlike get and set, insertion accepts i equal to size, which appends at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(IntrinsicMeasureUtils.newStringBuilder(i, "Index:", ", Size:").append(this.size).toString());
        }
        int currentSize = this.size;
        Object[] array = this.elements;
        // With spare room, items from i onward shift right in place. When the array is full, a new
        // array of size*3/2+1 slots is filled around a gap at i; with size 4 and i 2, this gives 7
        // slots with slot 2 left free.
        if (currentSize < array.length) {
            System.arraycopy(array, i, array, i + 1, currentSize - i);
        } else {
            Object[] grown = new Object[((currentSize * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
            this.elements = grown;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }
}
