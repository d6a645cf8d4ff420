/*
 * Reads the language choice from private preferences and turns a tag into a Locale, such as
 * "de-DE" into German (Germany). resolveLocale falls back to the live system language on each
 * call, while defaultLocale keeps the one read at start.
 */
package io.sumi.griddiary

import android.content.Context
import android.content.res.Resources
import java.util.Locale

/**
 * The app language the user picked in the preferences. It is kept in the "pref_language"
 * preferences: key_follow_system_language (true until a language is picked) and key_language, the
 * picked language's tag.
 */
object LocaleHelper {
    /** The system's language when the app started. */
    @JvmField
    val defaultLocale: Locale = Resources.getSystem().configuration.locales.get(0)

    /** The picked language's tag, or null while the app follows the system language. */
    @JvmStatic
    fun getLanguagePreference(context: Context): String? {
        val prefs = context.getSharedPreferences("pref_language", Context.MODE_PRIVATE)
        // While following the system language, a stored key_language is ignored; with neither key
        // written this returns null.
        if (prefs.getBoolean("key_follow_system_language", true)) return null
        return prefs.getString("key_language", null)
    }

    /** The locale for a language [tag]; the system's language for none. */
    @JvmStatic
    fun resolveLocale(context: Context, tag: String?): Locale =
        if (tag.isNullOrEmpty()) Resources.getSystem().configuration.locales.get(0) else Locale.forLanguageTag(tag)
}
