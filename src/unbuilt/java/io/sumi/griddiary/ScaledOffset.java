/*
 * A point from PointBase that also carries a fixed scale factor.
 */
package io.sumi.griddiary;

public final class ScaledOffset extends PointBase {
    public final float scale;

    public ScaledOffset(float x, float y, float scale) {
        super(x, y);
        this.scale = scale;
    }
}
