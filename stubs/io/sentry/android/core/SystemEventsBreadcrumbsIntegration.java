// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the integration
// that registers the system-event receiver (SystemEventsBroadcastReceiver), whose broadcasts become breadcrumbs.
package io.sentry.android.core;

import android.content.Context;
import android.content.IntentFilter;
import io.sentry.IHub;
import io.sentry.Integration;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

public final class SystemEventsBreadcrumbsIntegration implements Integration {
    /**
     * Only eight actions here, where Sentry's integration listens for many more, such as shutdown
     * and date changes.
     */
    static final String[] ACTIONS = {
        "android.intent.action.BATTERY_CHANGED", "android.intent.action.ACTION_POWER_CONNECTED",
        "android.intent.action.ACTION_POWER_DISCONNECTED", "android.intent.action.SCREEN_OFF",
        "android.intent.action.SCREEN_ON", "android.intent.action.TIMEZONE_CHANGED",
        "android.intent.action.LOCALE_CHANGED", "android.intent.action.AIRPLANE_MODE",
    };

    public final Context context;
    /** Guards isClosed and the registration. */
    public final Object startLock = new Object();
    /** True once closed: no registration happens after that. */
    public boolean isClosed;
    /**
     * Never unregistered, since this stub has no close, unlike Sentry's integration, which sets
     * isClosed and unregisters it there.
     */
    public SystemEventsBroadcastReceiver receiver;

    public SystemEventsBreadcrumbsIntegration(Context context) {
        this.context = context;
    }

    @Override
    public void register(IHub hub, SentryOptions options) {
        SentryAndroidOptions androidOptions = (SentryAndroidOptions) options;
        if (!androidOptions.isEnableSystemEventBreadcrumbs()) {
            return;
        }
        synchronized (startLock) {
            if (!isClosed) {
                startSystemEventsReceiver(androidOptions);
            }
        }
    }

    /** Registers the receiver for the system events. */
    public void startSystemEventsReceiver(SentryAndroidOptions options) {
        receiver = new SystemEventsBroadcastReceiver(options);
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) {
            filter.addAction(action);
        }
        context.registerReceiver(receiver, filter);
        options.getLogger().log(SentryLevel.DEBUG, "SystemEventsBreadcrumbsIntegration installed.");
    }
}
