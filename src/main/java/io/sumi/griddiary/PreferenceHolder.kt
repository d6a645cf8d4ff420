package io.sumi.griddiary

import android.content.Context

/** One value of the app's default preferences, opened with [mode]. */
class PreferenceHolder<T>(private val key: String, private val mode: Int) {
    @Suppress("UNCHECKED_CAST")
    val value: T
        get() {
            val app = GridDiaryApp.instance
            return (app.getSharedPreferences(app.packageName + "_preferences", mode).all[key] ?: "") as T
        }

    /** The stored value, or [default] when none is stored. */
    @Suppress("UNCHECKED_CAST")
    fun get(default: T): T {
        val app = GridDiaryApp.instance
        return (app.getSharedPreferences(app.packageName + "_preferences", mode).all[key] ?: default) as T
    }
}
