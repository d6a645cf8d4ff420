package io.sumi.griddiary

import android.content.DialogInterface

/** Dialog buttons that need nothing of a screen. */
object DialogClickListeners {
    /** Closes the dialog. */
    @JvmField
    val cancel = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
}
