/*
 * Wraps a float as a comparable, hashable value that prints in dp notation.
 */
package io.sumi.griddiary;

public final class FloatComparer implements Comparable {
    public final float value;

    public FloatComparer(float value) {
        this.value = value;
    }

    /**
     * Non-NaN values get a ".dp" suffix, so 1.5 becomes "1.5.dp"; NaN prints as "Dp.Unspecified".
     */
    public static String format(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }

    public static final boolean areEqual(float f, float f1) {
        return Float.compare(f, f1) == 0;
    }

    @Override
    public final int compareTo(Object obj) {
        return Float.compare(this.value, ((FloatComparer) obj).value);
    }

    /**
     * Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatComparer)) {
            return false;
        }
        if (Float.compare(this.value, ((FloatComparer) obj).value) == 0) {
            return true;
        }
        return false;
    }

    /**
     * floatToIntBits agrees with equals: one bit pattern for every NaN, and separate patterns for
     * 0.0 and -0.0.
     */
    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
