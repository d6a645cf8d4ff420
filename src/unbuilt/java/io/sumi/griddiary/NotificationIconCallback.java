/*
 * Receives a loaded bitmap and uses it to finish and post a reminder notification. The bitmap
 * becomes the builder's large icon and both icons of a payload posted to the builder. The
 * notification is then built and shown through NotificationCompatHelper.
 */
package io.sumi.griddiary;

import android.app.NotificationChannel;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import com.couchbase.lite.Database;

public final class NotificationIconCallback extends ImageTarget2 {
    public final NotificationBuilder builder;
    public final int notificationId;

    public NotificationIconCallback(NotificationBuilder builder, int notificationId) {
        this.builder = builder;
        this.notificationId = notificationId;
    }

    @Override // io.sumi.griddiary.ImageTarget2
    public final void onBitmapLoaded(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        this.builder.setLargeIcon(bitmap);
        NotificationPayload notificationPayload = new NotificationPayload();
        notificationPayload.largeIcon = IconCompat.createWithBitmap(bitmap);
        notificationPayload.smallIcon = IconCompat.createWithBitmap(bitmap);
        notificationPayload.showLarge = true;
        this.builder.post(notificationPayload);
        Database database = GridDiaryApp.database;
        GridDiaryApp app = GridDiaryDatabase.getContext();
        NotificationCompatHelper helper = new NotificationCompatHelper(app);
        int sdkInt = Build.VERSION.SDK_INT;
        // Notification channels exist only from API 26, so the reminder channel is created and the
        // builder's channel id is set only there; on older versions, the notification is posted
        // without a channel.
        if (sdkInt >= 26) {
            PlatformHelpers.prepareReminderChannel();
            NotificationChannel channel = PlatformHelpers.createReminderChannel();
            if (sdkInt >= 26) {
                NotificationChannels.createChannel(helper.notificationManager, channel);
            }
            this.builder.channelId = "grid_diary_reminder";
        }
        // The posted id is notificationId plus 1024; posting again with the same id replaces the
        // earlier notification instead of adding another.
        helper.notify(this.notificationId + 1024, this.builder.build());
    }

    @Override // io.sumi.griddiary.ImageTarget2
    public final void onDrawableUnset(Drawable drawable) {
    }
}
