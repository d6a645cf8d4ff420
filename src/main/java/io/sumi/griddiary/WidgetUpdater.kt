/*
 * update and remove read the stored list for a key, change it and write it back; read and write
 * convert between JSON text and a list of ints with Gson.
 */
package io.sumi.griddiary

import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.Gson

/**
 * Keeps the ids of the placed widgets of each kind in the default preferences, as a JSON int array
 * under the kind's key ("widget.id.list.today.mini", ...). A widget with no key keeps none.
 */
object WidgetUpdater {

    @JvmStatic
    fun update(context: Context, appWidgetIds: IntArray, widgetKey: String?) {
        widgetKey ?: return
        // Merged, then deduplicated in order: stored [3, 7] plus [7, 9] becomes [3, 7, 9].
        write(context, widgetKey, (read(context, widgetKey) + appWidgetIds.toList()).distinct())
    }

    @JvmStatic
    fun remove(context: Context, appWidgetIds: IntArray, widgetKey: String?) {
        widgetKey ?: return
        write(context, widgetKey, read(context, widgetKey).filter { it !in appWidgetIds })
    }

    @JvmStatic
    fun read(context: Context, widgetKey: String): List<Int> {
        val json = PreferenceManager.getDefaultSharedPreferences(context).getString(widgetKey, null)
        // No stored value gives an empty list; text that Gson can't parse throws.
        return json?.let { Gson().fromJson(it, IntArray::class.java)?.toList() } ?: emptyList()
    }

    @JvmStatic
    fun write(context: Context, widgetKey: String, appWidgetIds: List<Int>) {
        // apply() updates memory at once and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(widgetKey, Gson().toJson(appWidgetIds.toIntArray())).apply()
    }
}
