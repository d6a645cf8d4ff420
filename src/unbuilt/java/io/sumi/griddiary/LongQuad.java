/*
 * Immutable group of four longs. equals compares them with LongValue.isSameColor, hashCode
 * combines all four with factor 31, and copy replaces chosen components.
 */
package io.sumi.griddiary;

public final class LongQuad {
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;

    public LongQuad(long firstValue, long secondValue, long thirdValue, long fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof LongQuad)) {
            return false;
        }
        LongQuad quad = (LongQuad) other;
        // Equality needs isSameColor to hold for each of the four pairs in order, and the first
        // mismatch returns false.
        if (!LongValue.isSameColor(this.firstValue, quad.firstValue)) {
            return false;
        }
        if (!LongValue.isSameColor(this.secondValue, quad.secondValue)) {
            return false;
        }
        if (!LongValue.isSameColor(this.thirdValue, quad.thirdValue)) {
            return false;
        }
        if (!LongValue.isSameColor(this.fourthValue, quad.fourthValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int zeroValue = LongValue.zeroValue;
        // Combines the components through LongHashes.hash and BundleUtils.hashWith with factor 31,
        // with the first component innermost, so order affects the result.
        return LongHashes.hash(this.fourthValue) + BundleUtils.hashWith(this.thirdValue, BundleUtils.hashWith(this.secondValue, LongHashes.hash(this.firstValue) * 31, 31), 31);
    }

    /** Returns a copy; an argument of 16 keeps the current value. */
    public final LongQuad copy(long newFirst, long newSecond, long newThird, long newFourth) {
        // For example, copy(16, 5, 16, 16) returns a quad where only the second component changes
        // to 5.
        return new LongQuad(newFirst != 16 ? newFirst : this.firstValue, newSecond != 16 ? newSecond : this.secondValue, newThird != 16 ? newThird : this.thirdValue, newFourth != 16 ? newFourth : this.fourthValue);
    }
}
