// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the integration that
// follows the app between foreground and background, starting and ending the session and leaving a
// breadcrumb for each move.
package io.sentry.android.core;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import io.sentry.Breadcrumb;
import io.sentry.IHub;
import io.sentry.Integration;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

public final class AppLifecycleIntegration implements Integration, DefaultLifecycleObserver {
    private IHub hub;
    private SentryAndroidOptions options;

    @Override
    public void register(IHub hub, SentryOptions options) {
        this.hub = hub;
        this.options = (SentryAndroidOptions) options;
        if (this.options.isEnableAutoSessionTracking() || this.options.isEnableAppLifecycleBreadcrumbs()) {
            new Handler(Looper.getMainLooper()).post(() -> ProcessLifecycleOwner.get().getLifecycle().addObserver(this));
            options.getLogger().log(SentryLevel.DEBUG, "AppLifecycleIntegration installed.");
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (options.isEnableAutoSessionTracking()) {
            // A session starts on every move to the foreground and ends at once on every move to
            // the background, where Sentry's SDK ends it only after the session tracking interval.
            hub.startSession();
        }
        addBreadcrumb("foreground");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if (options.isEnableAutoSessionTracking()) {
            hub.endSession();
        }
        addBreadcrumb("background");
    }

    private void addBreadcrumb(String state) {
        if (options.isEnableAppLifecycleBreadcrumbs()) {
            Breadcrumb breadcrumb = new Breadcrumb();
            breadcrumb.setType("navigation");
            breadcrumb.setData("state", state);
            breadcrumb.setCategory("app.lifecycle");
            breadcrumb.setLevel(SentryLevel.INFO);
            hub.addBreadcrumb(breadcrumb);
        }
    }
}
