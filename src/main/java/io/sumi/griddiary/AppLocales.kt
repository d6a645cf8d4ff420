/*
 * Holds the locales asked for in legacy mode and applies them through AppCompatDelegate, which
 * sets them for the whole app.
 */
package io.sumi.griddiary

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

/** The application locales requested in legacy mode, below API 33 applied through AppCompat. */
object AppLocales {
    @JvmField
    val lock = Any()

    @JvmField
    var requestedLocales: LocaleListWrapper? = null

    /** The platform's LocaleManager (API 33 and up), or null. */
    @JvmStatic
    fun getLocaleManager(): Any? = GridDiaryApp.instance.getSystemService("locale")

    /** Applies [requestedLocales] to the app and its running screens. */
    @JvmStatic
    fun applyLocales() {
        // Nothing is applied until requestedLocales has been set.
        val locales = requestedLocales ?: return
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.wrap(locales.localeList))
    }
}
