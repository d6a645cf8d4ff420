/*
 * Builds a platform Notification.BubbleMetadata from a BubbleData holder, or returns null when the
 * holder is null.
 */
package io.sumi.griddiary;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public abstract class BubbleMetadataFactory {
    
    public static Notification.BubbleMetadata toBubbleMetadata(BubbleData metadata) {
        if (metadata == null) {
            return null;

        }
        Icon icon = metadata.icon.toIcon(null);
        PendingIntent pendingIntent = metadata.intent;
        Notification.BubbleMetadata.Builder builder = new Notification.BubbleMetadata.Builder(pendingIntent, icon);
        // Bit 0 of flags turns on auto-expand and bit 1 suppresses the notification. For example,
        // flags 3 sets both and flags 2 sets only suppression. The delete intent is always
        // cleared.
        builder.setDeleteIntent((PendingIntent) null)
                .setAutoExpandBubble((metadata.flags & 1) != 0)
                .setSuppressNotification((metadata.flags & 2) != 0);
        // A desired height of zero skips the call and leaves the builder's default height.
        if (metadata.desiredHeight != 0) {
            builder.setDesiredHeight(metadata.desiredHeight);
        }
        return builder.build();
    }
}
