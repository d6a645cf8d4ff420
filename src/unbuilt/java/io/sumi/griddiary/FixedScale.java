/*
 * Combiner that ignores both inputs and always yields the packed pair (1.0, 1.0). Every FixedScale
 * instance is equal to every other.
 */
package io.sumi.griddiary;

public final class FixedScale implements LongCombiner {
    @Override // io.sumi.griddiary.LongCombiner
    public final long combine(long oldDimens, long newDimens) {
        // Both arguments are unused. The result is the same for any input.
        return AppDatabaseHolder.packFloats(1.0f, 1.0f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedScale)) {
            return false;
        }
        FixedScale fixedScale = (FixedScale) obj;
        fixedScale.getClass();
        // Both sides compare the constant 1.0, so any two FixedScale objects are equal, which
        // matches the constant hashCode.
        return Float.compare(1.0f, 1.0f) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(1.0f);
    }

    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
