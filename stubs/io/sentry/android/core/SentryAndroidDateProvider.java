// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the date provider
// of Android events, on Sentry's nanotime dates.
package io.sentry.android.core;

import io.sentry.SentryDate;
import io.sentry.SentryDateProvider;
import io.sentry.SentryNanotimeDate;

public final class SentryAndroidDateProvider implements SentryDateProvider {
    @Override
    public SentryDate now() {
        return new SentryNanotimeDate();
    }
}
