/*
 * Sends each constant as an analytics event under its lower-case name with no detail, so
 * BUTTON.send() logs "button".
 */
package io.sumi.griddiary

/** The kinds of analytics event that the screens send; each goes out under its name in lower case. */
enum class AnalyticsEventType {
    BUTTON;

    fun send() = Analytics.logEvent(name.lowercase(), null)
}
