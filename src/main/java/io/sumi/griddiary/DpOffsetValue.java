/*
 * Wraps a long that packs two float bit patterns, one in each 32-bit half, and prints them as
 * "(first, second)" using FloatComparer.format. One specific packed value prints as
 * DpOffset.Unspecified instead.
 */
package io.sumi.griddiary;

public final class DpOffsetValue {
    public final long packedValue;

    public DpOffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String toString(long packedValue) {
        if (packedValue != 9205357640488583168L) {
            return "(" + FloatComparer.format(Float.intBitsToFloat((int) (packedValue >> 32))) + ", "
                    + FloatComparer.format(Float.intBitsToFloat((int) (packedValue & 4294967295L))) + ")";
        }
        return "DpOffset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpOffsetValue) && this.packedValue == ((DpOffsetValue) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        long j = this.packedValue;
        // The hash folds the high half onto the low half, which keeps it consistent with equality
        // on the packed value.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
