/*
 * Serializable wrapper around an int array with value-based equals, hashCode and toString; size is
 * fixed from the array length at construction.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {
    public static final int EMPTY_SIZE;

    static {
        EMPTY_SIZE = 0;
        new ImmutableIntArray(new int[0]);
    }
    public final int[] array;
    public final int size;

    public ImmutableIntArray(int[] array) {
        this.array = array;
        this.size = array.length;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray that = (ImmutableIntArray)object;
        // Arrays of different lengths are unequal before any element is compared.
        if (this.size != that.size) {
            return false;
        }
        for (int i = 0; i < this.size; ++i) {
            IndexChecks.checkElementIndex(i, this.size);
            int value = this.array[i];
            IndexChecks.checkElementIndex(i, that.size);
            if (value == that.array[i]) continue;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based scheme as Arrays.hashCode: [1, 2] gives (1 * 31 + 1) * 31 + 2 =
        // 994. Overflow wraps silently.
        int hash = 1;
        for (int i = 0; i < this.size; ++i) {
            hash *= 31;
            hash += this.array[i];
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Handled first because the builder below reads array[0].
        if (this.size == 0) {
            return "[]";
        }
        // Initial capacity guesses about five characters per element.
        StringBuilder builder = new StringBuilder(this.size * 5);
        builder.append('[').append(this.array[0]);
        for (int i = 1; i < this.size; ++i) {
            builder.append(", ").append(this.array[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
