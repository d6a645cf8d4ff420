// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): a time span on the
// uptime clock, 0 while not started.
package io.sentry.android.core.performance;

import android.os.SystemClock;

public final class TimeSpan {
    /** Start, in uptime milliseconds; 0 while not started. */
    public long startUptimeMs;
    /** Stop, in uptime milliseconds; 0 while running or not started. */
    public long stopUptimeMs;

    /** Starts the span at the given uptime. */
    public void setStartedAt(long uptimeMs) {
        startUptimeMs = uptimeMs;
    }

    /** Stops the span now. */
    public void stop() {
        stopUptimeMs = SystemClock.uptimeMillis();
    }
}
