/*
 * Static helpers that create an Android MessagingStyle message from text, timestamp and sender,
 * and attach a MIME type and data Uri to an existing message, returning that message for chaining.
 */
package io.sumi.griddiary;

import android.app.Notification;
import android.net.Uri;

public abstract class MessagingStyleFactory {

    public static Notification.MessagingStyle.Message withData(Notification.MessagingStyle.Message direct, String subtab, Uri event) {
        return direct.setData(subtab, event);
    }

    public static Notification.MessagingStyle.Message createMessage(CharSequence ref, long view, CharSequence byId) {
        return new Notification.MessagingStyle.Message(ref, view, byId);
    }
}
