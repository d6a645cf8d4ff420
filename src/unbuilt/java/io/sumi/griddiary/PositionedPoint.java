/*
 * FloatPoint extended with an immutable radius and a color index, both fixed at construction.
 */
package io.sumi.griddiary;

public final class PositionedPoint extends FloatPoint {
    public final float radius;
    public final int colorIndex;

    public PositionedPoint(float x, float y, float radius, int colorIndex) {
        super(x, y);
        this.radius = radius;
        this.colorIndex = colorIndex;
    }
}
