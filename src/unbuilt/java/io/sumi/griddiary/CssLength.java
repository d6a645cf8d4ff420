/*
 * Wraps a length packed into one long, with a float value and a unit index, and formats it as
 * Unspecified, an sp value or an em value. The static helpers work on the raw long, so callers can
 * use them without allocating a CssLength.
 */
package io.sumi.griddiary;

public final class CssLength {
    /**
     * Each entry's bits equal its index shifted left by 32 (0, 1 << 32, 2 << 32), so they can be
     * compared with the masked unit field.
     */
    public static final UnitBits[] units = new UnitBits[]{new UnitBits(0), new UnitBits(4294967296L), new UnitBits(8589934592L)};
    public static final long unspecified = SpanUtils.pack(0, Float.NaN);
    public final long raw;

    /**
     * For example, a raw value with unit index 1 and float 16f in the low word formats as
     * "16.0.sp".
     */
    public static String format(long j) {
        long bits = unitBits(j);
        if (UnitBits.bitsEqual(bits, 0)) {
            return "Unspecified";
        }
        if (UnitBits.bitsEqual(bits, 4294967296L)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(toFloat(j));
            stringBuilder.append(".sp");
            return stringBuilder.toString();
        } else if (!UnitBits.bitsEqual(bits, 8589934592L)) {
            return "Invalid";
        } else {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(toFloat(j));
            stringBuilder2.append(".em");
            return stringBuilder2.toString();
        }
    }

    // The unit index is kept in bits 32..39.
    public static final long unitBits(long j) {
        // An index above 2 has no entry in units, so this lookup throws.
        return units[(int) ((j & 1095216660480L) >>> 32)].bits;
    }

    public static final boolean rawEquals(long j, long j2) {
        return j == j2;
    }

    public static final float toFloat(long j) {
        // The low 32 bits hold the raw IEEE float bits.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    /**
     * XOR-folds the high and low words, matching hashCode on an instance.
     */
    public static int hashCodeOf(long j) {
        return (int) (j ^ (j >>> 32));
    }

    public CssLength(long j) {
        this.raw = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CssLength) {
            if (this.raw == ((CssLength) obj).raw) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.raw;
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return format(this.raw);
    }
}
