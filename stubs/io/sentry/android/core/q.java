// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): SentryAndroid, the
// SDK's start: when it was loaded, and the integrations it keeps once.
package io.sentry.android.core;

import android.os.SystemClock;
import io.sentry.SentryOptions;
import java.util.HashSet;
import java.util.Set;

public final class q {
    /** Uptime at which the SDK was loaded, in milliseconds. */
    public static final long if__2 = SystemClock.uptimeMillis();
    /** The SDK's start marker, read to load this class. */
    public static final int for__2 = 1;

    private q() {
    }

    /** Keeps the first integration of each class, dropping later duplicates. */
    public static void if__2(SentryOptions options, boolean isFragmentAvailable, boolean isTimberAvailable) {
        Set<Class<?>> seen = new HashSet<>();
        options.getIntegrations().removeIf(integration -> !seen.add(integration.getClass()));
    }
}
