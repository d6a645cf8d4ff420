/*
 * When run, starts a WorkManager SystemForegroundService in the foreground with a notification,
 * picking the start call by API level. All four inputs are fixed at construction.
 */
package io.sumi.griddiary;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundServiceRunnable implements Runnable {
    public final int foregroundServiceType;
    public final int notificationId;
    public final Notification notification;
    public final SystemForegroundService service;

    public ForegroundServiceRunnable(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        // API 31 and above, and API 29 to 30, each use their own helper, which passes the service
        // type. Below 29 the two-argument Service.startForeground is used, and
        // foregroundServiceType is not passed.
        if (Build.VERSION.SDK_INT >= 31) {
            ServiceForegroundHelperApi31.startForeground(this.service, this.notificationId, this.notification, this.foregroundServiceType);
        } else if (Build.VERSION.SDK_INT >= 29) {
            ServiceForegroundHelper.startForeground(this.service, this.notificationId, this.notification, this.foregroundServiceType);
        } else {
            this.service.startForeground(this.notificationId, this.notification);
        }
    }
}
