/*
 * Singleton wrapper whose single method locks a Surface's hardware-accelerated canvas so the
 * caller can draw into it; the caller must later post or unlock that canvas through the Surface.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.view.Surface;

public final class HardwareCanvasLocker {

    public static final HardwareCanvasLocker INSTANCE = new HardwareCanvasLocker();

    public final Canvas lockCanvas(Surface surface) {
        return surface.lockHardwareCanvas();
    }
}
