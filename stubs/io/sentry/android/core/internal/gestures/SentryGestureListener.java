// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the gesture
// listener that starts user interaction transactions, with the options it logs through.
package io.sentry.android.core.internal.gestures;

import io.sentry.android.core.SentryAndroidOptions;

/**
 * Unlike Sentry's listener, this stub handles no gestures and only holds the options.
 */
public final class SentryGestureListener {
    public final SentryAndroidOptions options;

    public SentryGestureListener(SentryAndroidOptions options) {
        this.options = options;
    }
}
