/*
 * Immutable description of a scale transition: a scale factor, a packed transform origin and an
 * animation spec. Equality covers all three fields, with a matching hash and a readable toString.
 */
package io.sumi.griddiary;

public final class ScaleSpec {
    public final float scale;
    public final long transformOrigin;
    public final Action animationSpec;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaleSpec)) {
            return false;
        }
        ScaleSpec otherScale = (ScaleSpec) other;
        float otherFloat = otherScale.scale;
        // Float.compare counts NaN as equal to NaN and tells 0.0f apart from -0.0f, which agrees
        // with the floatToIntBits hash.
        if (Float.compare(this.scale, otherFloat) != 0) {
            return false;
        }
        if (!TransformOrigins.equal(this.transformOrigin, otherScale.transformOrigin)) {
            return false;
        }
        if (Checks.isEqual(this.animationSpec, otherScale.animationSpec)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int center = TransformOrigins.center;
        // Combines the scale bits, then the XOR of the origin's two 32-bit halves, then the spec's
        // hash, multiplying by 31 between steps. A null animationSpec makes this throw
        // NullPointerException.
        return this.animationSpec.hashCode() + ((((int) (this.transformOrigin ^ (this.transformOrigin >>> 32))) + (Float.floatToIntBits(this.scale) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Scale(scale=" + this.scale + ", transformOrigin=" + TransformOrigins.describe(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ")";
    }

    public ScaleSpec(float f, long j, Action action) {
        this.scale = f;
        this.transformOrigin = j;
        this.animationSpec = action;
    }
}
