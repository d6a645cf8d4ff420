/*
 * Sets a big-picture notification style's large icon by handing the Icon to bigLargeIcon.
 */
package io.sumi.griddiary;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class NotificationStyles {
    public static void setLargeIcon(Notification.BigPictureStyle builder, Icon icon) {
        builder.bigLargeIcon(icon);
    }
}
