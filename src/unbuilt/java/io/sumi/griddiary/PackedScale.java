package io.sumi.griddiary;

// A scale factor is packed into one long: the raw float bits of one component in the high 32 bits
// and of the other in the low 32 bits.
public abstract class PackedScale {
    public static final int zero;
    public static final long unspecified;

    static {
        zero = 0;
        unspecified = AppDatabaseHolder.packFloats(Float.NaN, Float.NaN);
    }

    /**
     * Reads the low 32 bits. Equality is on the raw long, so only this exact packed NaN pair
     * counts as unspecified.
     */
    public static final float getScaleX(long j) {
        boolean bl = j != unspecified;
        if (!bl) {
            FloatMath.fail("ScaleFactor is unspecified");
            throw null;
        }
        // The mask keeps only the low half before the bits are read back as a float.
        int n = (int)(0xFFFFFFFFL & j);
        return Float.intBitsToFloat(n);
    }

    public static final float getScaleY(long j) {
        boolean bl = j != unspecified;
        if (!bl) {
            FloatMath.fail("ScaleFactor is unspecified");
            throw null;
        }
        // The shift brings the high half down, and the int cast drops the sign-extended upper
        // bits.
        int n = (int)(j >> 32);
        return Float.intBitsToFloat(n);
    }
}
