package io.sumi.griddiary

import android.app.Activity
import android.content.DialogInterface

/** A dialog button: kind 1 leaves the screen without saving; any other kind closes the dialog. */
class DialogClickListener(val kind: Int, val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (kind == 1) activity.finish()
    }
}

/** Dialog buttons that need nothing of a screen. */
object DialogClickListeners {
    /** Closes the dialog. */
    @JvmField
    val cancel = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
}
