/*
 * Stores one boolean per Kind in a private SharedPreferences file, keyed by the kind's name; a
 * kind never stored reads as shown.
 */
package io.sumi.griddiary

import android.content.Context

/** Which cards the journal tab shows (all of them until the user turns some off). */
object MainWidgetSettings {
    enum class Kind { CALENDAR, MEMORY, QUOTE }

    private const val PREFERENCES = "io.sumi.griddiary.main.widgets"

    @JvmStatic
    fun shownKinds(context: Context): Set<Kind> {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        return Kind.values().filter { preferences.getBoolean(it.name, true) }.toSet()
    }

    @JvmStatic
    fun setShown(context: Context, kind: Kind, shown: Boolean) {
        // apply updates the in-memory values at once, so shownKinds sees the change immediately
        // while the disk write happens later.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(kind.name, shown).apply()
    }
}
