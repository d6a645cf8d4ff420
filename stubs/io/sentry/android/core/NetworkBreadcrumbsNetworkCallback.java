// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the network callback
// that the network breadcrumbs integration registers.
package io.sentry.android.core;

import android.net.ConnectivityManager;

/**
 * Overrides nothing here, unlike Sentry's, which adds network breadcrumbs.
 */
public class NetworkBreadcrumbsNetworkCallback extends ConnectivityManager.NetworkCallback {
}
