// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the activity frames
// tracker, holding androidx's frame metrics aggregator while frames are tracked.
package io.sentry;

public final class o0 {
    /** The androidx.core FrameMetricsAggregator, or null when frames are not tracked. */
    public Object if__2;
}
