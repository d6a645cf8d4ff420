// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the task that the
// system-event receiver submits to turn one broadcast into a breadcrumb on the hub.
package io.sentry.android.core;

import android.content.Intent;
import android.os.Bundle;
import io.sentry.Breadcrumb;
import io.sentry.DateUtils;
import io.sentry.Hint;
import io.sentry.SentryLevel;

public final class SystemEventBreadcrumbTask implements Runnable {
    private final SystemEventsBroadcastReceiver receiver;
    private final long timeMillis;
    private final Intent intent;
    private final String action;
    private final boolean isBattery;

    public SystemEventBreadcrumbTask(SystemEventsBroadcastReceiver receiver, long timeMillis, Intent intent, String action, boolean isBattery) {
        this.receiver = receiver;
        this.timeMillis = timeMillis;
        this.intent = intent;
        this.action = action;
        this.isBattery = isBattery;
    }

    @Override
    public void run() {
        Breadcrumb breadcrumb = new Breadcrumb(DateUtils.getDateTime(timeMillis));
        breadcrumb.setType("system");
        breadcrumb.setCategory("device.event");
        breadcrumb.setLevel(SentryLevel.INFO);
        if (action != null) {
            int dot = action.lastIndexOf('.');
            breadcrumb.setData("action", dot >= 0 ? action.substring(dot + 1) : action);
        }
        Bundle extras = intent.getExtras();
        // Extras of other broadcasts are dropped here, unlike Sentry's receiver, which copies them
        // into the breadcrumb's data.
        if (isBattery && extras != null) {
            int level = extras.getInt("level", -1);
            int scale = extras.getInt("scale", -1);
            if (level >= 0 && scale > 0) {
                breadcrumb.setData("level", level * 100f / scale);
            }
            breadcrumb.setData("charging", extras.getInt("plugged", 0) != 0);
        }
        Hint hint = new Hint();
        hint.set("android:intent", intent);
        receiver.hub.addBreadcrumb(breadcrumb, hint);
    }
}
