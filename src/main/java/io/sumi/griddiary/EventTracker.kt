/*
 * Forwards events to Analytics, flattening the parameters to one string.
 */
package io.sumi.griddiary

import android.os.Bundle

/** Another name under which the code logs an event to the app's analytics. */
object EventTracker {
    @JvmStatic
    fun getInstance(): EventTracker = this

    fun logEvent(name: String, params: Bundle?) {
        // A null Bundle stays null; otherwise Bundle.toString is sent.
        Analytics.logEvent(name, params?.toString())
    }
}
