package io.sumi.griddiary

/** Receives the button chosen in a button alert sheet. */
interface ButtonAlertCallback {
    fun onButtonAlertCallback(alertId: Int, action: String, data: Any?)
}
