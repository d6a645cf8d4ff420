// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the state of the
// integration that turns network changes into breadcrumbs.
package io.sentry.android.core;

import android.content.Context;
import io.sentry.ILogger;

/**
 * Has no register or close here, unlike Sentry's, which registers the callback.
 */
public final class NetworkBreadcrumbsIntegration {
    public final Object lock = new Object();
    public final Context context;
    public final ILogger logger;
    public final BuildInfoProvider buildInfoProvider;
    /** The registered callback, or null. */
    public NetworkBreadcrumbsNetworkCallback networkCallback;

    public NetworkBreadcrumbsIntegration(Context context, BuildInfoProvider buildInfo, ILogger logger) {
        this.context = context;
        this.buildInfoProvider = buildInfo;
        this.logger = logger;
    }
}
