/*
 * Measures milliseconds elapsed since an elapsedRealtime nanosecond timestamp: a start 2,500,000
 * ns earlier yields 2.5 ms.
 */
package io.sumi.griddiary;

import android.os.SystemClock;

public abstract class ElapsedTimer {
    public static final int TIME_UNSET = 0;
    public static final double NANOS_TO_MILLIS = 1 / Math.pow(10, 6);

    public static double elapsedMillisSince(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
    }
}
