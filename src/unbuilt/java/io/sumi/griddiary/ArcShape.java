/*
 * Appends an arc, bounded by four fixed edges, to a path that is already in transformed
 * coordinates. The path is moved back into the shape's local space, the arc is added, and the path
 * is then moved forward again.
 */
package io.sumi.griddiary;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Path step that appends an arc inside the given bounds.
 */
public final class ArcShape extends PathStep {
    /**
     * A single static scratch rectangle is reused on every call, so its contents are only
     * meaningful inside addToPath.
     */
    public static final RectF TEMP_RECT = new RectF();

    public final float bottom;

    public final float left;

    public final float right;

    public final float top;

    public float startAngle;

    public float sweepAngle;

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void addToPath(Matrix matrix, Path path) {
        // Writes the inverse into the inherited tempMatrix. It then undoes the transform, so the
        // edges below are read in local coordinates.
        Matrix inverse = this.tempMatrix;
        matrix.invert(inverse);
        path.transform(inverse);
        RectF temp = TEMP_RECT;
        RectF circleRect = temp;
        temp.set(this.left, this.top, this.right, this.bottom);
        // With forceMoveTo false, a line joins the current point to the arc's start instead of
        // opening a new contour.
        path.arcTo(circleRect, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
