/*
 * Gives a view a rounded outline over its full size, with radius explore_box_radius in pixels; it
 * clips only if the view sets clipToOutline.
 */
package io.sumi.griddiary

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import io.sumi.griddiary2.R

/** Rounds the corners of the explore tab's boxes. */
class OutlineProvider(private val fragment: Fragment) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, fragment.resources.getDimension(R.dimen.explore_box_radius))
    }
}
