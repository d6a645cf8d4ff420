/*
 * Shows message as a long Toast over activity; message starts empty, so set it before calling
 * showError.
 */
package io.sumi.griddiary

import android.app.Activity
import android.widget.Toast

/** A short notice to the user, shown over the given activity. */
class NoticeDialog(private val activity: Activity) {
    var message: String = ""

    fun showError() = Toast.makeText(activity, message, Toast.LENGTH_LONG).show()

    companion object {
        @JvmStatic
        fun newInstance(activity: Activity) = NoticeDialog(activity)
    }
}
