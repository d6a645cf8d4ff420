package io.sumi.griddiary;

/**
 * Immutable value holding four float offsets; equals, hashCode and toString are built from all
 * four, and fixed arguments are passed to the base constructor.
 */
public final class RelativeQuadTo extends HorizontalAlignmentBase {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float f, float f2, float f3, float f4) {
        super(1, false, true);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.dx1, relativeQuadTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeQuadTo.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeQuadTo.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, relativeQuadTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from dx1's hash times 31, folds in dy1 and then dx2 through HashUtil.combine with
        // multiplier 31, and adds dy2's hash last.
        int hashCode = HashUtil.combine(HashUtil.combine(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31);
        return Float.hashCode(this.dy2) + hashCode;
    }

    @Override
    public final String toString() {
        // Builds text starting "RelativeQuadTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=" for those values;
        // the last value and ')' are passed to FilePathUtils.appendFloatChar.
        return FilePathUtils.appendFloatChar(new StringBuilder("RelativeQuadTo(dx1=").append(this.dx1).append(", dy1=").append(this.dy1)
                .append(", dx2=").append(this.dx2).append(", dy2="), this.dy2, ')');
    }
}
