/*
 * Static helpers that pass clipping and epicenter-bound settings straight to the given
 * PopupWindow's own setters.
 */
package io.sumi.griddiary;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowCompat {

    public static void setClippedToScreen(PopupWindow popupWin, boolean isClippedToScreen) {
        popupWin.setIsClippedToScreen(isClippedToScreen);
    }

    public static void setEpicenterBounds(PopupWindow popupWin, Rect rect) {
        popupWin.setEpicenterBounds(rect);
    }
}
