/*
 * Keeps an android Path parsed from path data together with a base copy of it, from which
 * scaledPath builds scaled copies without changing the base; setPathData stores the string and
 * updatePath parses it.
 */
package io.sumi.griddiary;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public final class ScalablePath {

    public Path basePath;
    public Path path;
    public String pathData;

    public ScalablePath() {
        this.basePath = new Path();
        Paint clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }



    public final Path scaledPath(float x, float y) {
        Path previewPath = new Path(basePath);
        previewPath.offset(0, 0);
        Matrix matrix = new Matrix();
        RectF bounds = new RectF();
        previewPath.computeBounds(bounds, true);
        // Scaling pivots on the bounds' top-left corner, so that corner stays put: with left 10,
        // top 20 and scale 2, point (15, 25) moves to (20, 30).
        matrix.setScale(x, y, bounds.left, bounds.top);
        previewPath.transform(matrix);
        return previewPath;
    }

    public final void updatePath(boolean resizeMode) {
        if(resizeMode) {
            // resizeMode picks StateHolder.importPath over PathParser.parse for whatever
            // setPathData last stored.
            this.path = StateHolder.importPath(pathData);
        } else this.path = PathParser.parse(pathData);
        // basePath becomes a copy, so later scaledPath calls start from the new path and edits to
        // path do not reach it.
        this.basePath = new Path(path);
    }



    public final void setPathData(String pathData) {
        this.pathData = pathData;
    }


}
