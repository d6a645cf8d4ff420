// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the state of the
// integration that turns network changes into breadcrumbs.
package io.sentry.android.core;

import android.content.Context;
import io.sentry.ILogger;

public final class NetworkBreadcrumbsIntegration {
    public final Object extends__2 = new Object();
    public final Context switch__2;
    public final ILogger default__2;
    public final BuildInfoProvider throws__2;
    /** The registered callback, or null. */
    public k private__2;

    public NetworkBreadcrumbsIntegration(Context context, BuildInfoProvider buildInfo, ILogger logger) {
        this.switch__2 = context;
        this.throws__2 = buildInfo;
        this.default__2 = logger;
    }
}
