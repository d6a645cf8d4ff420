/*
 * Records the elapsed-realtime clock at construction, so time in deep sleep counts and wall-clock
 * changes do not.
 */
package io.sumi.griddiary;

import android.os.SystemClock;

/** When the app went to the background, to tell on its return how long it was away. */
public final class BackgroundTimer {
    public final long startedAt = SystemClock.elapsedRealtime();

    public long elapsedMillis() {
        return SystemClock.elapsedRealtime() - startedAt;
    }
}
