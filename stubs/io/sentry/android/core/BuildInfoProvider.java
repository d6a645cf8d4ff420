// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the build info
// provider, reading the device's SDK level.
package io.sentry.android.core;

import android.os.Build;
import io.sentry.ILogger;

public final class BuildInfoProvider {
    public final ILogger logger;

    public BuildInfoProvider(ILogger logger) {
        this.logger = logger;
    }

    public int getSdkInfoVersion() {
        return Build.VERSION.SDK_INT;
    }
}
