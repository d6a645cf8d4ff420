// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the connectivity
// manager lookup of its connection status provider.
package io.sentry.android.core.internal.util;

import android.content.Context;
import android.net.ConnectivityManager;
import io.sentry.ILogger;
import io.sentry.SentryLevel;

public final class AndroidConnectionStatusProvider {
    private AndroidConnectionStatusProvider() {
    }

    /** The system's connectivity manager, or null (logged) when the context has none. */
    public static ConnectivityManager getConnectivityManager(Context context, ILogger logger) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            logger.log(SentryLevel.INFO, "ConnectivityManager is null and cannot check network status");
        }
        return manager;
    }
}
