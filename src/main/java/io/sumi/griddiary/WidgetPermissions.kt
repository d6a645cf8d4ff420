/*
 * A static check answered by the platform; it reads no app state, so every caller gets the same
 * answer.
 */
package io.sumi.griddiary

import android.app.ActivityManager
import android.content.Context

/** Whether screens keep their analytics to themselves: while a monkey test drives the device. */
object WidgetPermissions {
    @JvmStatic
    fun isSuppressed(context: Context): Boolean = ActivityManager.isUserAMonkey()
}
