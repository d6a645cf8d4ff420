/*
 * Supplies a Glide listener for a journal item's cover image.
 */
package io.sumi.griddiary

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.sumi.griddiary2.R

/** Puts the default cover back on a journal whose own cover does not load. */
class CoverLoadListener(private val itemView: View) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        // Replaces the failed image with the bundled default cover in the item's cover view.
        itemView.findViewById<ImageView>(R.id.cover).setImageResource(R.drawable.gp_default_cover)
        // Returning true tells Glide the failure is handled, so the target's own failure handling
        // does not run.
        return true
    }

    /**
     * Returning false lets Glide put the loaded bitmap into the target as usual.
     */
    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
}
