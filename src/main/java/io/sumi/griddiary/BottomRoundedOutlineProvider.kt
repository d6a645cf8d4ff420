/*
 * The outline is rebuilt from the view's current size on every getOutline call, so it follows the
 * view's size whenever the outline is asked for again.
 */
package io.sumi.griddiary

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Rounds the bottom corners of a view by [radius] pixels, its top corners staying square. */
class BottomRoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    /**
     * Example: radius 8.5 starts the rectangle at -8, since toInt truncates.
     */
    override fun getOutline(view: View, outline: Outline) {
        // The rounded rectangle reaches radius above the top edge, so only its bottom corners show.
        outline.setRoundRect(0, -radius.toInt(), view.width, view.height, radius)
    }
}
