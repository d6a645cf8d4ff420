/*
 * Theme helpers for views: a night-mode check, padding clear of the system bars, visibility
 * switching and tinting with the theme's primary colour. Only applyWindowInsets leaves lasting
 * state, a listener on root.
 */
package io.sumi.griddiary

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object ThemeUtils {
    /** True when the configuration is in night mode. */
    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * Edge to edge: the system bars' insets, as they reach [root], become the top padding of [top]
     * and the bottom padding of [bottom].
     */
    @JvmStatic
    fun applyWindowInsets(root: View, top: View, bottom: View) {
        // Replaces any earlier listener on root and runs on every insets pass, so the padding
        // follows bar changes.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Replaces rather than adds: a 24 px status bar sets paddingTop to 24 whatever it was
            // before, and the other sides are kept.
            top.setPadding(top.paddingLeft, bars.top, top.paddingRight, top.paddingBottom)
            bottom.setPadding(bottom.paddingLeft, bottom.paddingTop, bottom.paddingRight, bars.bottom)
            // Returned unconsumed, so root's children still receive the insets.
            insets
        }
    }

    /** Shows [view]. */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Hides [view], keeping no room for it. */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Sets [image] tinted with the theme's primary colour. */
    @JvmStatic
    fun setThemedImage(view: ImageView, image: Int) {
        view.setImageResource(image)
        val color = android.util.TypedValue()
        // Tints only when colorPrimary resolves; otherwise the image keeps its own colours.
        if (view.context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, color, true)) {
            view.setColorFilter(color.data)
        }
    }
}
