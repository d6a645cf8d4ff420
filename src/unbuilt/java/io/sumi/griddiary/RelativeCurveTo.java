/*
 * Immutable path command holding three relative offset pairs, with value equality, hashing and a
 * string form over all six floats.
 */
package io.sumi.griddiary;

public final class RelativeCurveTo extends HorizontalAlignmentBase {
    public final float dx1;
    public final float dx2;
    public final float dx3;
    public final float dy1;
    public final float dy2;
    public final float dy3;

    public RelativeCurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        super(2, true, false);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
        this.dx3 = f5;
        this.dy3 = f6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==, which
        // keeps equals consistent with the floatToIntBits hash.
        return Float.compare(this.dx1, relativeCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeCurveTo.dy2) == 0 && Float.compare(this.dx3, relativeCurveTo.dx3) == 0 && Float.compare(this.dy3, relativeCurveTo.dy3) == 0;
    }

    public final int hashCode() {
        // Folds dx1, dy1, dx2, dy2 and dx3 in that order through HashUtil.combine with multiplier
        // 31, then adds the bits of dy3.
        return Float.floatToIntBits(this.dy3) + HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(Float.floatToIntBits(this.dx1) * 31, this.dy1, 31), this.dx2, 31), this.dy2, 31), this.dx3, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(", dx3=");
        sb.append(this.dx3);
        sb.append(", dy3=");
        // The last field and the closing parenthesis are appended through FilePathUtils, whose
        // result is the finished string.
        return FilePathUtils.appendFloatChar(sb, this.dy3, ')');
    }
}
