package io.sumi.griddiary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import io.sumi.griddiary2.R

/** Small UI helpers. */
object Toasts {
    /** The app's logo as a bitmap, for a notification's large icon. */
    @JvmStatic
    fun largeIcon(context: Context): Bitmap {
        val size = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val logo = ContextCompat.getDrawable(context, R.drawable.ic_logo_start)!!
        logo.setBounds(0, 0, size, size)
        logo.draw(Canvas(bitmap))
        return bitmap
    }
}
