/*
 * The outline is rebuilt from the view's current size at each call; content is clipped to it only
 * when the view has clipToOutline set.
 */
package io.sumi.griddiary

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Rounds all four corners of a view by [radius] pixels. */
class RadiusOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
