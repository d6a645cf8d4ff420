package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Целое число без знака, хранимое как 32-битный {@code int}.
 */
public final class UnsignedInt implements Comparable {

    public final int value;

    public UnsignedInt(final int value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        // Equality compares the raw bits only, so it agrees with hashCode and compareTo.
        return other instanceof UnsignedInt
                ? this.value == ((UnsignedInt) other).value
                : false;
    }

    public final int hashCode() {
        return this.value;
    }

    public final String toString() {
        // Masking into a long prints the unsigned value, so -1 prints as 4294967295.
        return String.valueOf(this.value & 0xFFFFFFFFL);
    }

    // Flipping the sign bit turns the unsigned order into the signed one.
    @Override
    public final int compareTo(Object o) {
        return Intrinsics.compare(this.value ^ Integer.MIN_VALUE, ((UnsignedInt) o).value ^ Integer.MIN_VALUE);
    }
}
