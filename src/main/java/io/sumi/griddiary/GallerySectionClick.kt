/*
 * A click listener that starts GalleryGridActivity from the explore screen, using the bound view's
 * context rather than the clicked one.
 */
package io.sumi.griddiary

import android.content.Intent
import android.view.View
import io.sumi.griddiary.activity.explore.GalleryGridActivity
import io.sumi.griddiary.fragment.main.MainExploreFragment

/** Opens the gallery of every photo. */
class GallerySectionClick(private val view: View, private val fragment: MainExploreFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(Intent(view.context, GalleryGridActivity::class.java))
    }
}
