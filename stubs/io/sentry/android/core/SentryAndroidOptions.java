// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the options the
// Android integrations read. It holds only what the app's code calls; the rest is Sentry's Java SDK.
package io.sentry.android.core;

import io.sentry.SentryOptions;

public class SentryAndroidOptions extends SentryOptions {
}
