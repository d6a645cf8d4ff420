/*
 * Folds the three per-button listener methods into one callback, so implementers write a single
 * method and branch on alertId; action and the result object pass through unchanged.
 */
package io.sumi.griddiary

import io.sumi.gridkit.fragment.ButtonAlertFragment

/**
 * Receives the button chosen in a button alert sheet: the sheet's first, second and third buttons
 * come as alertId 0, 1 and 2.
 */
interface ButtonAlertCallback : ButtonAlertFragment.ButtonAlertListener {
    fun onButtonAlertCallback(alertId: Int, action: String, data: Any?)

    override fun onFirstButtonClick(action: String, result: Any?) = onButtonAlertCallback(0, action, result)

    override fun onSecondButtonClick(action: String, result: Any?) = onButtonAlertCallback(1, action, result)

    override fun onThirdButtonClick(action: String, result: Any?) = onButtonAlertCallback(2, action, result)
}
