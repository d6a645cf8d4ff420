/*
 * An immutable pair of float coefficients with value equality. equals compares each field with
 * Float.compare, so NaN equals NaN while 0.0f and -0.0f differ, and hashCode uses floatToIntBits,
 * which agrees with that. toString produces text such as FlingResult(distanceCoefficient=1.0,
 * velocityCoefficient=2.0).
 */
package io.sumi.griddiary;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float f, float f2) {
        this.distanceCoefficient = f;
        this.velocityCoefficient = f2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingResult)) {
            return false;
        }
        FlingResult flingResult = (FlingResult) other;
        if (Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) != 0) {
            return false;
        }
        return Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is bits(velocity) + 31 * bits(distance), so swapping the two values usually
        // changes the hash.
        return Float.floatToIntBits(this.velocityCoefficient) + (Float.floatToIntBits(this.distanceCoefficient) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FlingResult(distanceCoefficient=");
        builder.append(this.distanceCoefficient);
        builder.append(", velocityCoefficient=");
        // The helper receives the velocity and the closing parenthesis to finish the string.
        return StringBuilderHelper.appendAndBuild(builder, this.velocityCoefficient, ')');
    }
}
