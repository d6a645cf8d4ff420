/*
 * Reads a corner radius packed into one long, with x in the high 32 bits and y in the low 32, and
 * renders it as text.
 */
package io.sumi.griddiary;

public abstract class CornerRadiusHelper {
    public static final int zeroIndex;
    public static final long zeroPacked;

    static {
        zeroIndex = 0;
        zeroPacked = PackedOffsetUtils.pack(0.0f, 0.0f);
    }

    public static final float unpackX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final boolean packedEquals(long packed, long other) {
        // Compares raw bits, so 0.0f and -0.0f differ here even though == on the unpacked floats
        // treats them as equal.
        return packed == other;
    }

    public static String toCornerString(long cornerPacked) {
        String h;
        float unpackX = unpackX(cornerPacked);
        // Equal halves print as circular, for example when both are 2.0f; NaN never equals itself,
        // so a NaN radius prints as elliptical.
        if (unpackX == unpackY(cornerPacked)) {
            h = VersionChecker.formatFloat(unpackX(cornerPacked));
            return "CornerRadius.circular(" + h + ")";
        }
        h = VersionChecker.formatFloat(unpackX(cornerPacked));
        String h2 = VersionChecker.formatFloat(unpackY(cornerPacked));
        return "CornerRadius.elliptical(" + h + ", " + h2 + ")";
    }

    public static final float unpackY(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }
}
