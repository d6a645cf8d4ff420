/*
 * Outlines any view as a rounded rectangle of its full size, reading the corner radius from card's
 * resources on each call, so card need not be the view outlined.
 */
package io.sumi.griddiary

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import io.sumi.griddiary2.R

/** The rounded card of a memory on the memory timeline. */
class CardOutlineProvider(private val card: View) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, card.resources.getDimension(R.dimen.explore_box_radius))
    }
}
