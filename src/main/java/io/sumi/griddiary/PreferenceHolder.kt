package io.sumi.griddiary

import android.content.Context
import android.content.SharedPreferences

/** One value of the app's default preferences, opened with [mode]. */
open class PreferenceHolder<T>(private val key: String, private val mode: Int) {
    @Suppress("UNCHECKED_CAST")
    val value: T
        get() {
            val app = GridDiaryApp.instance
            return (app.getSharedPreferences(app.packageName + "_preferences", mode).all[key] ?: "") as T
        }

    /** The stored value, or null when none is stored. */
    fun read(): Any? = preferences().all[key]

    fun readOr(default: Any?): Any? = read() ?: default

    /** Stores [value] (a text, flag or number); null removes it. */
    fun write(value: Any?) {
        val editor = preferences().edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    private fun preferences(): SharedPreferences {
        val app: Context = GridDiaryApp.instance
        return app.getSharedPreferences(app.packageName + "_preferences", mode)
    }
}
