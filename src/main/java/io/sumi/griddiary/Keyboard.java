/*
 * Each constant carries a window soft-input mode, and apply writes it to the activity's window,
 * replacing whatever mode the window had.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.view.WindowManager;

/**
 * How the soft keyboard meets a screen: EXPAND resizes the window above the keyboard (for sheets
 * with text fields), DISMISS hides the keyboard and gives the window its usual behaviour back.
 */
public enum Keyboard {
    EXPAND(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE),
    /**
     * The adjust bits of DISMISS are ADJUST_UNSPECIFIED, so applying it after EXPAND drops the
     * resize.
     */
    DISMISS(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);

    private final int softInputMode;

    Keyboard(int softInputMode) {
        this.softInputMode = softInputMode;
    }

    public final void apply(Activity activity) {
        activity.getWindow().setSoftInputMode(softInputMode);
    }
}
