/*
 * Holds the three control points of a path segment as six floats and passes 2, true and false to
 * PathSegment. equals compares each coordinate with Float.compare. hashCode combines the
 * coordinates in declaration order.
 */
package io.sumi.griddiary;

public final class CurveTo extends PathSegment {

    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2, true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurveTo)) {
            return false;
        }
        CurveTo cubicTo = (CurveTo) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike the
        // == operator.
        if (Float.compare(x1, cubicTo.x1) != 0) {
            return false;
        }
        if (Float.compare(y1, cubicTo.y1) != 0) {
            return false;
        }
        if (Float.compare(x2, cubicTo.x2) != 0) {
            return false;
        }
        if (Float.compare(y2, cubicTo.y2) != 0) {
            return false;
        }
        if (Float.compare(x3, cubicTo.x3) != 0) {
            return false;
        }
        if (Float.compare(y3, cubicTo.y3) != 0) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Starts from x1's bits times 31 and folds in y1, x2, y2 and x3 through Hashing.mixFloat
        // with multiplier 31; y3's bits are added last without a multiplier.
        int hash = Hashing.mixFloat(Hashing.mixFloat(Hashing.mixFloat(Hashing.mixFloat(Float.floatToIntBits(x1) * 31, y1,
                31), x2, 31), y2, 31), x3, 31);
        return Float.floatToIntBits(y3) + hash;
    }

    public final String toString() {
        return "CurveTo(x1=" + x1 + ", y1=" + y1
                + ", x2=" + x2 + ", y2=" + y2
                + ", x3=" + x3 + ", y3=" + y3 + ')';
    }
}
