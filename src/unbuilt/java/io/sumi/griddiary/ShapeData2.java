/*
 * A mutable path outline made of a start point, a closed flag and a list of curves; the point may
 * be null until it is first set.
 */
package io.sumi.griddiary;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData2 {
    public final ArrayList curves;
    public PointF startPoint;
    public boolean closed;

    public ShapeData2(PointF pointF, boolean z, List list) {
        this.startPoint = pointF;
        this.closed = z;
        // The given list is copied, so later changes to the caller's list leave curves unchanged.
        this.curves = new ArrayList(list);
    }

    /**
     * Leaves startPoint null and closed false.
     */
    public ShapeData2() {
        this.curves = new ArrayList();
    }

    public final void setStartPoint(float f, float f2) {
        // The point is allocated once and then updated in place, so any holder of startPoint sees
        // later updates.
        if (this.startPoint == null) {
            this.startPoint = new PointF();
        }
        this.startPoint.set(f, f2);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapeData{numCurves=");
        sb.append(this.curves.size());
        sb.append("closed=");
        return BundleUtils.appendBoolAndChar(sb, this.closed, '}');
    }
}
