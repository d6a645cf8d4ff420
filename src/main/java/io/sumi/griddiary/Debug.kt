/*
 * Reports whether the app's notifications are turned on.
 */
package io.sumi.griddiary

import androidx.core.app.NotificationManagerCompat

/** Whether the app may post reminders now: the user has not turned its notifications off. */
object Debug {
    @JvmStatic
    val isEnabled: Boolean
        get() = NotificationManagerCompat.from(GridDiaryApp.instance).areNotificationsEnabled()
}
