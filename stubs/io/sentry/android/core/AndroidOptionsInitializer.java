// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the options
// initializer, installing the Android integrations and what events are processed and kept with.
package io.sentry.android.core;

import android.content.Context;
import io.sentry.cache.EnvelopeCache;
import io.sentry.ActivityFramesTracker;
import io.sentry.transport.NoOpEnvelopeCache;

public final class AndroidOptionsInitializer {
    private AndroidOptionsInitializer() {
    }

    /**
     * Installs the Android integrations the build has: the app's moves between foreground and
     * background (session and breadcrumbs) and system events as breadcrumbs.
     */
    public static void installDefaultIntegrations(Context context, SentryAndroidOptions options, BuildInfoProvider buildInfo, AndroidLogger loadClass,
            ActivityFramesTracker framesTracker, boolean isFragmentAvailable, boolean isTimberAvailable, boolean isReplayAvailable) {
        // Installs only these two and ignores the other arguments, where Sentry's Android SDK also
        // installs integrations such as the ANR and activity lifecycle ones.
        options.addIntegration(new AppLifecycleIntegration());
        options.addIntegration(new SystemEventsBreadcrumbsIntegration(context));
    }

    /** Keeps events on disk in the cache folder until they are sent. */
    public static void initializeIntegrationsAndProcessors(SentryAndroidOptions options, Context context, BuildInfoProvider buildInfo, AndroidLogger loadClass,
            ActivityFramesTracker framesTracker) {
        if (options.getCacheDirPath() != null && options.getEnvelopeDiskCache() instanceof NoOpEnvelopeCache) {
            options.setEnvelopeDiskCache(EnvelopeCache.create(options));
        }
    }
}
