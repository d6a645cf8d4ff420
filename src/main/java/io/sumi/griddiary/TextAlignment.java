/*
 * Wraps an int alignment code; equality and hash use only that value, and toString maps codes 1 to
 * 5 to Left, Right, Center, Start and End.
 */
package io.sumi.griddiary;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int i) {
        this.value = i;
    }

    @Override
    public final String toString() {
        return toAlignmentName(this.value);
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextAlignment) && this.value == ((TextAlignment) obj).value;
    }

    public static final boolean matches(int i, int i2) {
        return i == i2;
    }

    /**
     * Any other code gives "Invalid"; e.g. 4 gives "Start", while 0 or 6 gives "Invalid".
     */
    public static String toAlignmentName(int i) {
        return matches(i, 1) ? "Left" : matches(i, 2) ? "Right" : matches(i, 3) ? "Center" : matches(i, 4) ? "Start" : matches(i, 5) ? "End" : "Invalid";
    }
}
