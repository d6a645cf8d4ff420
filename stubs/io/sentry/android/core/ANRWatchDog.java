// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the ANR watchdog's
// state, which the main thread's tick refreshes.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ANRWatchDog {
    /** Uptime of the main thread's last tick, in milliseconds. */
    public volatile long lastKnownActiveUiTimestampMs;
    /** Set once an ANR is reported; the next tick clears it. */
    public final AtomicBoolean reported = new AtomicBoolean(false);
}
