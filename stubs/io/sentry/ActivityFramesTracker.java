// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the activity frames
// tracker, holding androidx's frame metrics aggregator while frames are tracked.
package io.sentry;

import io.sentry.android.core.SentryAndroidOptions;

public final class ActivityFramesTracker {
    public final SentryAndroidOptions options;

    public ActivityFramesTracker(SentryAndroidOptions options) {
        this.options = options;
    }

    /** The androidx.core FrameMetricsAggregator, or null when frames are not tracked. */
    public Object frameMetricsAggregator;
}
