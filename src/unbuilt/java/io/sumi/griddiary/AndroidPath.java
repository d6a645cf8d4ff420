/*
 * Wraps an android.graphics.Path so that drawing calls, boolean combination, bounds and
 * translation all go straight to the platform Path. The combine and addPath operands must
 * themselves be AndroidPath instances, because only their internal Path can be passed to the
 * platform; any other DrawContext throws UnsupportedOperationException. The RectF used for bounds
 * and the Matrix used for translation are created on first use and then reused, so each is
 * allocated once per instance. Offsets arrive as one packed long, which DurationValue splits into
 * x and y.
 */
package io.sumi.griddiary;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidPath implements DrawContext {
    public RectF bounds;
    public float[] rawPoints;
    public Matrix matrix;
    public final Path path;

    public AndroidPath(Path internalPath) {
        this.path = internalPath;
    }

    public final boolean combine(DrawContext path1, DrawContext path2, int operation) {
        // Integer codes map as follows: 0 is DIFFERENCE, 1 is INTERSECT, 2 is UNION and 4 is
        // REVERSE_DIFFERENCE. Every other value, including 3, falls through to XOR.
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE : operation == 1 ? Path.Op.INTERSECT : operation == 4 ? Path.Op.REVERSE_DIFFERENCE : operation == 2 ? Path.Op.UNION : Path.Op.XOR;
        if (!(path1 instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        AndroidPath p = (AndroidPath) path1;
        android.graphics.Path path1Internal = p.path;
        if (!(path2 instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        AndroidPath p1 = (AndroidPath) path2;
        android.graphics.Path path2Internal = p1.path;
        // Writes the result of path1 op path2 into this path, replacing what it held before. The
        // return value is the platform's success flag.
        return this.path.op(path1Internal, path2Internal, op);
    }

    public final void reset() {
        this.path.reset();
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public final void setFillType(int fillType) {
        // Only code 1 selects even-odd filling; every other value gives winding.
        Path.FillType type = fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
        this.path.setFillType(type);
    }

    public final void addPath(AndroidPath path, long offset) {
        if (!(path instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        AndroidPath p = (AndroidPath) path;
        android.graphics.Path internalPath = p.path;
        // The packed offset is unpacked into separate x and y shifts, which are applied to the
        // appended copy of the path.
        float dx = DurationValue.getX(offset);
        float dy = DurationValue.getY(offset);
        this.path.addPath(internalPath, dx, dy);
    }

    public final Rect2D getBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        RectF cached = this.bounds;
        Intrinsics.checkNotNull(cached);
        // The cached RectF is refilled on every call and then copied into a new Rect2D, so callers
        // never hold the reused buffer.
        this.path.computeBounds(cached, true);
        return new Rect2D(cached.left, cached.top, cached.right, cached.bottom);
    }

    public final void translate(long offset) {
        Matrix matrix = this.matrix;
        if (matrix == null) {
            this.matrix = new Matrix();
        } else {
            matrix.reset();
        }
        Matrix matrix2 = this.matrix;
        Intrinsics.checkNotNull(matrix2);
        matrix2.setTranslate(DurationValue.getX(offset), DurationValue.getY(offset));
        Matrix matrix3 = this.matrix;
        Intrinsics.checkNotNull(matrix3);
        // The transform shifts the path in place. Repeated calls therefore add up relative to the
        // current position: translating by (5,0) twice moves the path 10 in x.
        this.path.transform(matrix3);
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }
}
