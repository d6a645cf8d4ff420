/*
 * A growable buffer of longs: elements is the backing array and size counts the used slots.
 * toArray returns a copy trimmed to size.
 */
package io.sumi.griddiary;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class LongArrayBuffer extends PrimitiveArrayBuffer {
    public long[] elements;
    public int size;

    @Override
    public final void ensureCapacity(int minCapacity) {
        long[] current = this.elements;
        // Grows to the larger of double the current length and minCapacity. With length 8, a
        // minCapacity of 10 gives 16 and a minCapacity of 20 gives 20; size is left unchanged.
        if (current.length < minCapacity) {
            int length = current.length * 2;
            if (minCapacity < length) {
                minCapacity = length;
            }
            long[] copyOf = Arrays.copyOf(current, minCapacity);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.elements = copyOf;
        }
    }

    @Override
    public final Object toArray() {
        long[] copyOf = Arrays.copyOf(this.elements, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
