/*
 * Wraps an int alignment value. The static helpers work on raw ints, for example toStringImpl(3)
 * gives "Vertical(value=3)".
 */
package io.sumi.griddiary;

public final class VerticalAlignment2 {
    public final int value;

    public VerticalAlignment2(int value) {
        this.value = value;
    }

    public static final boolean equalsImpl0(int arg0, int arg1) {

        return arg0 == arg1;
    }

    public static final VerticalAlignment2 boxImpl(int value) {
        return new VerticalAlignment2(value);
    }

    public static String toStringImpl(int arg0) {
        return "Vertical(value=" + arg0 + ")";
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal only when their int values match, and hashCode returns that same
        // int, so the two methods stay consistent.
        return other instanceof VerticalAlignment2 && ((VerticalAlignment2) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return toStringImpl(value);
    }
}
