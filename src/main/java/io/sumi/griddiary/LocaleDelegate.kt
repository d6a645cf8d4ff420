/*
 * Keeps one screen in the picked language in three steps. createOverrideConfiguration builds the
 * configuration applied before the base context is attached. applyLocale records the locale in
 * localeChanger and makes it the process default. wrapResources brings a resources object in line
 * with that recorded locale, so applyLocale must run first for it to do anything.
 */
package io.sumi.griddiary

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Applies the language picked in the app (see [LocaleHelper]) to one screen: to its configuration
 * before the base context is attached, to its resources, and again when it resumes.
 */
class LocaleDelegate(val activity: Activity) {
    /** The screens this delegate serves. */
    val activities: MutableList<Activity> = ArrayList()

    /**
     * Holds the locale the screen was last set up with; on resume (ChangeRunnable kind 10) it
     * recreates the screen when the picked language changed while it was away.
     */
    val localeChanger = LocaleChanger(activity)

    /** Makes the picked language the default and the screen's. */
    fun applyLocale() {
        // An empty or absent preference resolves to the system language.
        val locale = LocaleHelper.resolveLocale(activity, LocaleHelper.getLanguagePreference(activity))
        localeChanger.currentLocale = locale
        Locale.setDefault(locale)
    }

    /** The screen's [resources], set to the picked language. */
    fun wrapResources(resources: Resources): Resources {
        // Before applyLocale has run there is no recorded locale, and the resources are returned
        // untouched.
        val locale = localeChanger.currentLocale ?: return resources
        val configuration = resources.configuration
        // Only the first locale is compared; when it already matches, no update is made.
        if (configuration.locales.get(0) != locale) {
            val updated = Configuration(configuration)
            updated.setLocale(locale)
            // The update changes the given resources in place, which is why the same object is
            // returned.
            @Suppress("DEPRECATION")
            resources.updateConfiguration(updated, resources.displayMetrics)
        }
        return resources
    }

    companion object {
        /** A configuration that only sets the picked language, for applyOverrideConfiguration. */
        @JvmStatic
        fun createOverrideConfiguration(context: Context): Configuration {
            val configuration = Configuration()
            configuration.setLocale(LocaleHelper.resolveLocale(context, LocaleHelper.getLanguagePreference(context)))
            return configuration
        }
    }
}
