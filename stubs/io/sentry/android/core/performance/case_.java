// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the app start
// metrics, the process start span and the SDK's own init span.
package io.sentry.android.core.performance;

import android.app.Application;

public final class case_ {
    private static final case_ INSTANCE = new case_();

    /** From process start to the first activity. */
    public final else_ default__2 = new else_();
    /** The SDK's init. */
    public final else_ extends__2 = new else_();
    public Application application;

    public static case_ new__2() {
        return INSTANCE;
    }

    /** Keeps the application whose start is measured. */
    public void try__2(Application application) {
        this.application = application;
    }
}
