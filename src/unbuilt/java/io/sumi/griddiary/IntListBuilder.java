/*
 * Growable int buffer: elements is the backing array and count says how many leading slots hold
 * data. ensureCapacity only ever enlarges the array, and snapshot copies out just the used part.
 */
package io.sumi.griddiary;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class IntListBuilder extends PrimitiveArrayBuilder {
    /**
     * Must be non-null before ensureCapacity or snapshot runs, since both read its length.
     */
    public int[] elements;
    public int count;

    @Override
    public final void ensureCapacity(int newCapacity) {
        int[] array = this.elements;
        if (array.length < newCapacity) {
            // Grows to the larger of the requested size and double the old length. Example: length
            // 4, asking for 5 gives 8, asking for 20 gives 20. From length 0, doubling gives 0, so
            // the exact request is used.
            int newSize = array.length * 2;
            if (newCapacity < newSize) {
                newCapacity = newSize;
            }
            int[] copyOf = Arrays.copyOf(array, newCapacity);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.elements = copyOf;
        }
    }

    @Override
    public final Object snapshot() {
        // The copy has length count, so spare capacity is dropped and later writes to elements do
        // not change the snapshot.
        int[] copyOf = Arrays.copyOf(this.elements, this.count);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return new IntArraySnapshot(copyOf);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
