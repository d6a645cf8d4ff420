/*
 * Holds what is needed to draw one vector path: source data, a parsed base path, a trim window,
 * fill and stroke styling, and a shared Paint. buildPath parses pathData into basePath and copies
 * it to renderedPath. applyTrim rebuilds renderedPath from basePath, cut to the trim window and
 * transformed by transformMatrix, and updatePaint pushes the style fields into paint. The trim
 * setters have no effect until transformMatrix is set, and applyTrim needs basePath to be built
 * first.
 */
package io.sumi.griddiary;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

public final class PathStrokeState {

    public String pathData;
    public String pathDataAlt;
    public Path basePath;

    /**
     * True when both a fill color and a stroke color are set. In that case updatePaint leaves the
     * paint's color, alpha and style as they were.
     */
    public boolean bothFillAndStroke = false;

    public float fillOpacity = 1f;
    public int fillColor = 0;
    public Path.FillType fillType = PathDefaults.DEFAULT_FILL_TYPE;

    public float trimStart = 0f;
    public float trimEnd = 1f;
    public float trimOffset = 0f;
    public Path trimmedPath;

    public float strokeOpacity = 1f;
    public int strokeColor = 0;
    public Paint.Cap strokeCap = PathDefaults.DEFAULT_CAP;
    public Paint.Join strokeJoin = PathDefaults.DEFAULT_JOIN;
    public float strokeMiter = 4f;

    public float strokeWidth = 0f;
    /**
     * Scales strokeWidth in updatePaint, so a width of 2 with a multiplier of 1.5 gives a paint
     * stroke width of 3.
     */
    public float strokeMultiplier = 1f;

    public Path renderedPath;
    public Matrix transformMatrix;
    public final Paint paint;

    public PathStrokeState() {
        paint = new Paint();
        paint.setAntiAlias(true);
        updatePaint();
    }

    /**
     * Only stores the string; call buildPath to parse it.
     */
    public final void setPathData(String str) { pathData = str; }
    public final void setTrimStart(float val) { trimStart = val; applyTrim(); }
    public final void setTrimEnd(float val) { trimEnd = val; applyTrim(); }
    public final void setTrimOffset(float val) { trimOffset = val; applyTrim(); }
    public final void setFillOpacity(float o) { fillOpacity = o; updatePaint(); }
    public final void setFillType(Path.FillType ft) { fillType = ft; if (basePath != null) basePath.setFillType(ft); }
    public final void setStrokeWidth(float w) { strokeWidth = w; updatePaint(); }
    public final void setStrokeOpacity(float o) { strokeOpacity = o; updatePaint(); }
    public final void setStrokeCap(Paint.Cap c) { strokeCap = c; updatePaint(); }
    public final void setStrokeJoin(Paint.Join j) { strokeJoin = j; updatePaint(); }
    public final void setStrokeMiter(float m) { strokeMiter = m; updatePaint(); }

    /**
     * Scales a copy of renderedPath about the top-left corner of its bounds, and that corner stays
     * fixed. With left 10 and sx 2, a point at x 15 moves to x 20.
     */
    public final Path scaledPath(float sx, float sy) {
        Path copy = new Path(renderedPath);
        copy.offset(0, 0);
        Matrix m = new Matrix();
        RectF bounds = new RectF();
        copy.computeBounds(bounds, true);
        m.setScale(sx, sy, bounds.left, bounds.top);
        copy.transform(m);
        return copy;
    }

    public final void buildPath(boolean useStateHolder) {
        if (useStateHolder) {
            basePath = StateHolder.parsePathData(pathData);
        } else {
            basePath = FloatMath.parsePathData(pathData);
        }
        if (basePath != null) basePath.setFillType(fillType);
        renderedPath = new Path(basePath);
    }

    public final void applyTrim() {
        // Without transformMatrix nothing is recomputed, and renderedPath keeps its previous
        // value.
        if (transformMatrix == null) return;
        boolean noTrim = trimStart == 0f && trimEnd == 1f && trimOffset == 0f;
        if (noTrim) {
            renderedPath = new Path(basePath);
            renderedPath.transform(transformMatrix);
        } else {
            PathMeasure pm = new PathMeasure(basePath, false);
            float len = pm.getLength();
            // The double modulo keeps the start fraction in [0, 1) even for a negative sum. Start
            // 0.2 with offset -0.5 gives -0.3, which then becomes 0.7.
            float s = (((trimStart + trimOffset) % 1f + 1f) % 1f) * len;
            // An end before the start wraps past the path's end, as in the library's trim.
            float e = s + (trimEnd - trimStart + (trimEnd < trimStart ? 1f : 0f)) * len;
            trimmedPath = new Path();
            // A window that runs past the end is cut as two segments, and each one begins a new
            // contour. With trimEnd 0.6 in the example above, e is 1.1 of the length, giving
            // segments from 0.7 to 1.0 and from 0 to 0.1.
            if (e > len) {
                pm.getSegment(s, len, trimmedPath, true);
                pm.getSegment(0f, e - len, trimmedPath, true);
            } else {
                pm.getSegment(s, e, trimmedPath, true);
            }
            renderedPath = new Path(trimmedPath);
            renderedPath.transform(transformMatrix);
        }
    }

    public final void updatePaint() {
        float width = strokeWidth * strokeMultiplier;
        paint.setStrokeWidth(width);
        // A color of 0 counts as absent for both fill and stroke.
        if (fillColor != 0 && strokeColor != 0) {
            bothFillAndStroke = true;
        } else if (fillColor != 0) {
            paint.setColor(fillColor);
            paint.setAlpha(DensityUtils.floatToAlpha(fillOpacity));
            paint.setStyle(Paint.Style.FILL);
            bothFillAndStroke = false;
        } else if (strokeColor != 0) {
            paint.setColor(strokeColor);
            paint.setAlpha(DensityUtils.floatToAlpha(strokeOpacity));
            paint.setStyle(Paint.Style.STROKE);
            bothFillAndStroke = false;
        } else {
            paint.setColor(0);
        }
        paint.setStrokeCap(strokeCap);
        paint.setStrokeJoin(strokeJoin);
        paint.setStrokeMiter(strokeMiter);
    }
}
