/*
 * Static helper forwarding a hotspot position to a view's drawableHotspotChanged.
 */
package io.sumi.griddiary;

import android.view.View;

public abstract class DrawableHotspotHelper {
    public static void drawHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
