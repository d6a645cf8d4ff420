/*
 * Decorates a reminder notification builder with an optional photo and posts it under an offset
 * id.
 */
package io.sumi.griddiary

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** Posts a built reminder notification, with the reminder's photo when it has one. */
class DefaultAction {

    fun showReminderAction(imageUri: Uri?, builder: NotificationCompat.Builder, id: Int) {
        val app = GridDiaryApp.instance
        // A missing uri, an unopenable stream, an undecodable image or any exception all end in no
        // photo.
        val photo = imageUri?.let { uri ->
            try {
                app.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
        }
        // Without a photo, the builder keeps its own icon and style.
        if (photo != null) {
            builder.setLargeIcon(photo)
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(photo))
        }
        val manager = NotificationManagerCompat.from(app)
        // From API 26 a notification needs an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Created on every post. On API 26+ a notification whose channel does not exist is not
            // shown, so the id set next must name this channel.
            manager.createNotificationChannel(PlatformHelpers.createReminderChannel())
            builder.setChannelId("grid_diary_reminder")
        }
        // Posted under id + 1024, so the default reminder (-1) shows as 1023.
        manager.notify(id + 1024, builder.build())
    }
}
