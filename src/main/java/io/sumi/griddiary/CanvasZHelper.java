/*
 * Switches depth-aware (Z) drawing on a Canvas on or off through one flag, calling enableZ when it
 * is true and disableZ when it is false.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;

public final class CanvasZHelper {

    public static final CanvasZHelper INSTANCE = new CanvasZHelper();

    public final void setZEnabled(Canvas canvas, boolean enabled) {
        if (enabled) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
