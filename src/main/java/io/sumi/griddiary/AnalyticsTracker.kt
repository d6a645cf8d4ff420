/*
 * A single shared tracker, reached through getInstance, that forwards each event name to
 * Analytics.logEvent with no detail.
 */
package io.sumi.griddiary

/** The app's event tracker: each event goes to the app's analytics. */
open class AnalyticsTracker {

    fun logEvent(name: String, properties: Any?) {
        Analytics.logEvent(name, null)
    }

    companion object {
        private val INSTANCE = AnalyticsTracker()

        @JvmStatic
        fun getInstance(): AnalyticsTracker = INSTANCE
    }
}
