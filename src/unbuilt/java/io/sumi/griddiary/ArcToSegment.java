/*
 * Immutable value holding the parameters of an arc segment: two ellipse radii, theta, the
 * isMoreThanHalf and isPositiveArc flags and a start point. equals compares all seven fields, and
 * hashCode folds the same seven with multiplier 31, so equal segments hash alike.
 */
package io.sumi.griddiary;

public final class ArcToSegment extends PathSegment {
    public final float arcStartX;
    public final float arcStartY;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float horizontalEllipseRadius;
    public final float theta;
    public final float verticalEllipseRadius;

    public ArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius,
                     float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX,
                     float arcStartY) {
        super(3, false, false);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArcToSegment)) return false;

        ArcToSegment arcTo = (ArcToSegment) o;

        // Float.compare is used instead of == so NaN equals NaN and 0.0f differs from -0.0f,
        // matching the floatToIntBits values that hashCode uses.
        if (Float.compare(horizontalEllipseRadius, arcTo.horizontalEllipseRadius) != 0) return false;
        if (Float.compare(verticalEllipseRadius, arcTo.verticalEllipseRadius) != 0) return false;
        if (Float.compare(theta, arcTo.theta) != 0) return false;
        if (isMoreThanHalf != arcTo.isMoreThanHalf) return false;
        if (isPositiveArc != arcTo.isPositiveArc) return false;
        if (Float.compare(arcStartX, arcTo.arcStartX) != 0) return false;
        if (Float.compare(arcStartY, arcTo.arcStartY) != 0) return false;

        return true;
    }

    @Override public final int hashCode() {
        // Each step multiplies the running result by 31 before the next field is added; the first
        // and last floats enter through floatToIntBits, the middle ones through
        // HashHelper.combineFloat.
        int result = Float.floatToIntBits(horizontalEllipseRadius) * 31;
        result = HashHelper.combineFloat(result, verticalEllipseRadius, 31);
        result = HashHelper.combineFloat(result, theta, 31);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // adds one of them before the next multiply by 31.
        result = (result + (isMoreThanHalf ? 1231 : 1237)) * 31;
        result = (result + (isPositiveArc ? 1231 : 1237)) * 31;
        result = HashHelper.combineFloat(result, arcStartX, 31);
        return Float.floatToIntBits(arcStartY) + result;
    }

    @Override public final String toString() {
        return "ArcTo("
                + "horizontalEllipseRadius="
                + horizontalEllipseRadius
                + ", verticalEllipseRadius="
                + verticalEllipseRadius
                + ", theta="
                + theta
                + ", isMoreThanHalf="
                + isMoreThanHalf
                + ", isPositiveArc="
                + isPositiveArc
                + ", arcStartX="
                + arcStartX
                + ", arcStartY="
                + arcStartY
                + ")";
    }
}
