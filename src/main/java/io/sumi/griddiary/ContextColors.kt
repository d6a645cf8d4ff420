package io.sumi.griddiary

import android.content.Context
import androidx.core.content.ContextCompat

/** Another name under which the code reads a colour resource. */
object ContextColors {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
