/*
 * Static wrappers over Notification.MessagingStyle: one builds a style for a Person, the other
 * sets the group-conversation flag and returns what that setter returns, so calls can be chained.
 */
package io.sumi.griddiary;

import android.app.Notification;
import android.app.Person;

public abstract class MessagingStyleHelper {

    public static Notification.MessagingStyle createMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }

    public static Notification.MessagingStyle withGroupConversation(Notification.MessagingStyle messagingStyle, boolean isGroupConversation) {
        return messagingStyle.setGroupConversation(isGroupConversation);
    }
}
