package io.sumi.griddiary;

import android.util.Log;

/** The app's analytics; an error is logged under its name. */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public final void logError(String name, Throwable error) {
        Log.e("Analytics", name, error);
    }
}
