// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the gesture
// listener that starts user interaction transactions, with the options it logs through.
package io.sentry.android.core.internal.gestures;

import io.sentry.android.core.SentryAndroidOptions;

public final class else_ {
    public final SentryAndroidOptions default__2;

    public else_(SentryAndroidOptions options) {
        this.default__2 = options;
    }
}
