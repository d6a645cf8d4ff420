/*
 * Receives system broadcasts and hands each one to a SystemEventBreadcrumbTask on the options'
 * executor, together with the action, the intent, a battery flag and the time of receipt.
 * Battery-change broadcasts first pass through a shared debouncer, and the ones it holds back are
 * dropped. A failed hand-off is logged, never thrown.
 */
package io.sentry.android.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.sentry.HubAdapter;
import io.sentry.IHub;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.internal.util.Debouncer;

/**
 * Handles system broadcasts by turning each into a breadcrumb on the options' executor, so
 * onReceive itself does no heavy work.
 */
public final class SystemEventsBroadcastReceiver extends BroadcastReceiver {
    public final IHub hub = HubAdapter.getInstance();
    // 1 minute rate limit
    public final Debouncer batteryChangedDebouncer = new Debouncer(60000L, 0);
    public final SentryAndroidOptions options;

    public SystemEventsBroadcastReceiver(final SentryAndroidOptions options) {
        this.options = options;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Only the executor and the logger of these options are used in this method.
        final SentryOptions options = this.options;

        // getAction may return null. The constant-first equals keeps that case from throwing, and
        // a null action is still handed on.
        final String action = intent.getAction();
        final boolean isBattery = "android.intent.action.BATTERY_CHANGED".equals(action);

        // battery changes are throttled
        if (isBattery && batteryChangedDebouncer.checkForDebounce()) {
            return;
        }

        // Taken on the receiving thread before hand-off, so the breadcrumb keeps the receipt time
        // and not the time the executor gets to it.
        final long nowMillis = System.currentTimeMillis();
        try {
            options.getExecutorService().submit(new SystemEventBreadcrumbTask(this, nowMillis, intent, action, isBattery));
        } catch (Throwable t) {
            // Submission failures are only logged, so onReceive never throws back to the broadcast
            // dispatcher.
            options
                    .getLogger()
                    .log(SentryLevel.ERROR, t, "Failed to submit system event breadcrumb action.");
        }
    }
}
