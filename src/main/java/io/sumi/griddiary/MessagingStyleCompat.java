/*
 * Forwards addHistoricMessage to the given MessagingStyle and returns that call's result, so
 * callers can keep chaining.
 */
package io.sumi.griddiary;

import android.app.Notification;

public abstract class MessagingStyleCompat {
    public static Notification.MessagingStyle addHistoricMessage(
            Notification.MessagingStyle compat, Notification.MessagingStyle.Message message
    ) {
        return compat.addHistoricMessage(message);
    }
}
