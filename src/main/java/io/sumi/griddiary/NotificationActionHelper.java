/*
 * Marks a notification action as runnable without the device being unlocked first.
 */
package io.sumi.griddiary;

import android.app.Notification;

public abstract class NotificationActionHelper {
    public static void disableAuthentication(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
