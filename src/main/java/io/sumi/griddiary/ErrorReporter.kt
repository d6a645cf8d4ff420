/*
 * Reports a throwable to Sentry, tagged with the caller's place.
 */
package io.sumi.griddiary

import io.sentry.Sentry

/** Sends a caught error, with the place it was caught, to error reporting (Sentry). */
object ErrorReporter {
    /** Another name under which the code reaches this reporter. */
    val instance: ErrorReporter get() = this

    @JvmStatic
    fun report(tag: String, error: Throwable) {
        // The tag goes on the scope handed to this capture's callback.
        Sentry.captureException(error) { scope -> scope.setTag("where", tag) }
    }
}
