/*
 * Sets or clears bits in a window's decor-view system UI visibility flags without disturbing the
 * other bits.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.Window;

public class SystemUiController extends SystemUiBase {
    public final Window window;

    public SystemUiController(Window window2, ActivityRef activityRef) {
        this.window = window2;
    }

    public final void addSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // OR keeps existing flags; for example, current 0b0100 plus 0b0010 gives 0b0110.
        decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
    }

    public final void clearSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // AND with the complement removes only the given bits; for example, 0b0110 with 0b0010
        // cleared gives 0b0100.
        decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
    }
}
