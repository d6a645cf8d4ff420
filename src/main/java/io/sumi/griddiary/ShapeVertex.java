/*
 * Holds one vertex of a curved outline together with its two control points, all as mutable PointF
 * values.
 */
package io.sumi.griddiary;

import android.graphics.PointF;

public final class ShapeVertex {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * All three points start at (0, 0).
     */
    public ShapeVertex() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    public final String toString() {
        PointF pointF = this.vertex;
        Float f = pointF.x;
        Float f2 = pointF.y;
        PointF pointF2 = this.controlPoint1;
        Float f3 = pointF2.x;
        Float f4 = pointF2.y;
        PointF pointF3 = this.controlPoint2;
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", f, f2, f3, f4, Float.valueOf(pointF3.x), Float.valueOf(pointF3.y));
    }

    /**
     * The argument order is control point 1, control point 2, then vertex. The given PointF
     * objects are kept, not copied, so later changes to them show up here.
     */
    public ShapeVertex(PointF pointF, PointF pointF2, PointF pointF3) {
        this.controlPoint1 = pointF;
        this.controlPoint2 = pointF2;
        this.vertex = pointF3;
    }
}
