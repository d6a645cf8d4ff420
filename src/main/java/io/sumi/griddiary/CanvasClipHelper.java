/*
 * Wraps the three Canvas.quickReject overloads in a stateless singleton; each returns true when
 * the shape, mapped through the canvas's current matrix, lies wholly outside the clip and its
 * drawing can be skipped.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public final class CanvasClipHelper {
    public static final CanvasClipHelper INSTANCE = new CanvasClipHelper();

    public final boolean isRejectedRectF(Canvas canvas, RectF rect) {
        return canvas.quickReject(rect);
    }

    /**
     * Takes raw edge coordinates, so no RectF has to be built.
     */
    public final boolean isRejectedRect(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.quickReject(left, top, right, bottom);
    }

    public final boolean isRejectedPath(Canvas canvas, Path path) {
        return canvas.quickReject(path);
    }
}
