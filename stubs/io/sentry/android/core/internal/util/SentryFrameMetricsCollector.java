// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the frame metrics
// collector, which listens to the main thread's Choreographer once it has one.
package io.sentry.android.core.internal.util;

import android.content.Context;
import android.view.Choreographer;
import io.sentry.ILogger;
import io.sentry.android.core.BuildInfoProvider;

public final class SentryFrameMetricsCollector {
    public final Context context;
    public final ILogger logger;
    public final BuildInfoProvider buildInfo;
    /** The main thread's Choreographer, set once it is looked up there. */
    public Choreographer choreographer;

    /**
     * Unlike Sentry's collector, this constructor never looks up a Choreographer, so it stays null
     * and no frames are collected.
     */
    public SentryFrameMetricsCollector(Context context, ILogger logger, BuildInfoProvider buildInfo) {
        this.context = context;
        this.logger = logger;
        this.buildInfo = buildInfo;
    }
}
