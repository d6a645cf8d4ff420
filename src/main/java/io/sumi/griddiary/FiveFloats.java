/*
 * Immutable group of five floats with value equality. equals delegates each field comparison to
 * FloatComparer.areEqual, while hashCode combines the raw bit patterns of the five fields.
 */
package io.sumi.griddiary;

public final class FiveFloats {

    public final float firstFloat;

    public final float secondFloat;

    public final float thirdFloat;

    public final float fourthFloat;

    public final float fifthFloat;

    public FiveFloats(float firstFloat, float secondFloat, float thirdFloat, float fourthFloat, float fifthFloat) {
        super();
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
        this.thirdFloat = thirdFloat;
        this.fourthFloat = fourthFloat;
        this.fifthFloat = fifthFloat;
    }

    /**
     * Float.floatToIntBits makes every NaN hash alike and gives 0.0f and -0.0f different hashes;
     * each step computes result*31 + next bits, so bits a then b give a*31+b.
     */
    public int hashCode() {
        int result = Float.floatToIntBits(this.firstFloat);
        result = result * 31 + Float.floatToIntBits(this.secondFloat);
        result = result * 31 + Float.floatToIntBits(this.thirdFloat);
        result = result * 31 + Float.floatToIntBits(this.fourthFloat);
        result = result * 31 + Float.floatToIntBits(this.fifthFloat);
        return result;
    }

    /**
     * The class is final, so the instanceof check accepts exactly the same objects as a
     * class-equality check would.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FiveFloats)) {
            return false;
        } else {
            FiveFloats otherFloats = (FiveFloats)other;

            // Fields are compared in order, and the method returns false at the first mismatch.
            if (!FloatComparer.areEqual(this.firstFloat, otherFloats.firstFloat)) {
                return false;
            } else if (!FloatComparer.areEqual(this.secondFloat, otherFloats.secondFloat)) {
                return false;
            } else if (!FloatComparer.areEqual(this.thirdFloat, otherFloats.thirdFloat)) {
                return false;
            } else if (!FloatComparer.areEqual(this.fourthFloat, otherFloats.fourthFloat)) {
                return false;
            } else {
                return FloatComparer.areEqual(this.fifthFloat, otherFloats.fifthFloat);
            }
        }
    }
}
