/*
 * Posts notifications through the system NotificationManager. A notification whose extras set
 * android.support.useSideChannel goes through a shared side-channel manager instead. That manager
 * is created once per process under serviceLock, and each task reaches it as a message on its
 * handler.
 */
package io.sumi.griddiary;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;

public final class NotificationCompatHelper {
    public final Context context;
    public final NotificationManager notificationManager;

    public static SideChannelManager sideChannelService = null;
    public final static Object sideChannelLock = new Object();
    public final static Object serviceLock = new Object();
    public static HashSet enabledPackages = new HashSet();
    public static String sideChannelPackage = null;

    public NotificationCompatHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService("notification");
        this.context = context;
    }

    public final void notify(int id, Notification notification) {
        Bundle bundle = notification.extras;
        // A side-channel notification is queued for the manager, and any notification the system
        // shows under the same id is cancelled.
        if (bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
            SideChannelTask task = new SideChannelTask(context.getPackageName(), id, notification);
            synchronized (serviceLock) {
                if (sideChannelService == null) {
                    sideChannelService = new SideChannelManager(context.getApplicationContext());
                }
                sideChannelService.handler.obtainMessage(0, task).sendToTarget();
            }
            notificationManager.cancel(null, id);
        } else {
            // With a null tag, the id alone identifies the notification.
            notificationManager.notify(null, id, notification);
        }
    }
}
