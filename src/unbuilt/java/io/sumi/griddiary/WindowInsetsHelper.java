package io.sumi.griddiary;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    /**
     * Static pass-throughs to the View inset calls, each returning the view's result unchanged.
     */
    public static WindowInsets applyInsets(View view, WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        int flags = InsetsDefaults.flags;
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
