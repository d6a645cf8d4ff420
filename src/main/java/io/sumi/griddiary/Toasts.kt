/*
 * Stateless UI helpers reached from Java through @JvmStatic: pixel conversion, a notification icon
 * drawn from the logo, visibility switches, theme colour lookups and short toasts. Conversion uses
 * the system density with no Context, e.g. 10 dp at density 2.625 is 26.25 px, which dpToPx rounds
 * to 26. The colour lookups resolve against the given context's theme.
 */
package io.sumi.griddiary

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import io.sumi.griddiary2.R

/** Small UI helpers. */
object Toasts {
    /** [dp] density-independent pixels in whole pixels of this device. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = Math.round(toPx(dp))

    /** [dp] density-independent pixels in pixels of this device. */
    @JvmStatic
    fun toPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    /** The app's logo as a bitmap, for a notification's large icon. */
    @JvmStatic
    fun largeIcon(context: Context): Bitmap {
        // The icon is square, its side the platform's notification large-icon width in pixels.
        val size = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // Fails with a NullPointerException when the drawable can't be loaded.
        val logo = ContextCompat.getDrawable(context, R.drawable.ic_logo_start)!!
        // Bounds equal to the bitmap stretch the logo to fill it, whatever its intrinsic size.
        logo.setBounds(0, 0, size, size)
        logo.draw(Canvas(bitmap))
        return bitmap
    }

    /** Hides [view], taking no room. */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** The theme's primary colour. */
    @JvmStatic
    fun getPrimaryColor(context: Context): Int {
        val value = TypedValue()
        // When colorPrimary does not resolve, data keeps its initial 0, a fully transparent
        // colour.
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return value.data
    }

    /** Shows [view]. */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideToolbar(toolbar: Toolbar) {
        toolbar.visibility = View.GONE
    }

    /** The theme's accent colour. */
    @JvmStatic
    fun accentColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(R.attr.colorAccent, value, true)
        return value.data
    }

    /** Shows [message] briefly. */
    @JvmStatic
    fun showMessage(context: Context, message: String?) {
        // A null message shows as empty text.
        android.widget.Toast.makeText(context, message ?: "", android.widget.Toast.LENGTH_SHORT).show()
    }

    /** Shows why [error] happened briefly. */
    @JvmStatic
    fun showThrowableMessage(context: Context, error: Throwable) {
        showMessage(context, AuthErrors.messageOf(error))
    }
}
