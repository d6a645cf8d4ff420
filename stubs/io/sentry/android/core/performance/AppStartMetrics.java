// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the app start
// metrics, the process start span and the SDK's own init span.
package io.sentry.android.core.performance;

import android.app.Application;

public final class AppStartMetrics {
    private static final AppStartMetrics INSTANCE = new AppStartMetrics();

    /** From process start to the first activity. */
    public final TimeSpan appStartSpan = new TimeSpan();
    /** The SDK's init. */
    public final TimeSpan sdkInitTimeSpan = new TimeSpan();
    public Application application;

    public static AppStartMetrics getInstance() {
        return INSTANCE;
    }

    /** Keeps the application whose start is measured. */
    public void registerApplicationForegroundCheck(Application application) {
        // Only stores the application; Sentry's version also registers activity lifecycle
        // callbacks.
        this.application = application;
    }
}
