package io.sumi.griddiary;

import android.view.View;

/** Hooks the screens call after a tap. */
public final class UiUtils {
    private UiUtils() {
    }

    /** Called after each handled tap on a view; nothing in the build listens for it yet. */
    public static void trackRandomView(View view) {
    }
}
