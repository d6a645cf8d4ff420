package io.sumi.griddiary

import android.app.Activity

/** Run after a screen resumes: recreates it when the picked language changed while it was away. */
class LocaleResumeTask(private val delegate: LocaleDelegate, private val activity: Activity) : Runnable {
    override fun run() {
        val locale = LocaleHelper.resolveLocale(activity, LocaleHelper.getLanguagePreference(activity))
        if (delegate.currentLocale != null && delegate.currentLocale != locale) {
            delegate.applyLocale()
            activity.recreate()
        }
    }
}
