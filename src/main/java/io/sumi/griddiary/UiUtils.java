package io.sumi.griddiary;

import android.view.View;

/**
 * Runs after a click has been handled. The usage tracking that follows a click in the app is an
 * analytics service, which is not rebuilt here, so nothing is recorded.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static void trackRandomView(View view) {
    }

    public static void trackRandom(android.content.Context context) {
    }
}
