// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): SentryAndroid, the
// SDK's start: it starts Sentry's Java SDK with the Android options that the app's options setup
// (io.sentry.KindCallbacks, kind 3) fills from the manifest; when it was loaded, and the integrations it keeps
// once.
package io.sentry.android.core;

import android.content.Context;
import android.os.SystemClock;
import io.sentry.OptionsContainer;
import io.sentry.Sentry;
import io.sentry.SentryOptions;
import java.util.HashSet;
import java.util.Set;

public final class SentryAndroid {
    /** Uptime at which the SDK was loaded, in milliseconds. */
    public static final long sdkInitMillis = SystemClock.uptimeMillis();
    /** The SDK's start marker, read to load this class. */
    public static final int startMarker = 1;

    private SentryAndroid() {
    }

    /** Starts error reporting with the options the manifest's io.sentry.* meta-data set. */
    public static synchronized void init(Context context, AndroidLogger logger) {
        try {
            Sentry.init(OptionsContainer.create(SentryAndroidOptions.class),
                    options -> new io.sentry.KindCallbacks(logger, context, null).configureOptions(options), true);
        } catch (ReflectiveOperationException e) {
            logger.log(io.sentry.SentryLevel.FATAL, "Fatal error during SentryAndroid.init(...)", e);
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the first integration of each class, dropping later duplicates. */
    public static void deduplicateIntegrations(SentryOptions options, boolean isFragmentAvailable, boolean isTimberAvailable) {
        Set<Class<?>> seen = new HashSet<>();
        options.getIntegrations().removeIf(integration -> !seen.add(integration.getClass()));
    }
}
