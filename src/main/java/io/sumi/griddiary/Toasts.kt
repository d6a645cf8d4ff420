package io.sumi.griddiary

import android.content.res.Resources
import android.view.View

/** Small UI helpers. */
object Toasts {
    /** [dp] density-independent pixels in whole pixels of this device. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = Math.round(toPx(dp))

    /** [dp] density-independent pixels in pixels of this device. */
    @JvmStatic
    fun toPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    /** Shows [view]. */
    @JvmStatic
    fun show2(view: View) {
        view.visibility = View.VISIBLE
    }
}
