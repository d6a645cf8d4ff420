/*
 * Pulls a photo's bytes out of the local database on the calling thread, then hands them to Glide
 * to decode and show; a missing photo shows the placeholder and starts no load.
 */
package io.sumi.griddiary

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Shows a photo (an attachment document's picture) in an image view. */
object PhotoLoader {
    /**
     * Loads the photo of attachment [id] into [view], with [placeholder] until it is there;
     * [options] adds to the request. False when the photo is not in the database.
     */
    @JvmStatic
    fun load(id: String, view: ImageView, options: RequestOptions?, placeholder: Int): Boolean {
        // Any step may be null (no document, no current revision, no "raw" attachment, no
        // content), and any null falls to the placeholder branch; use closes the stream once the
        // bytes are read whole into memory.
        val bytes = GridDiaryApp.instance.database.getExistingDocument(id)
            ?.currentRevision?.getAttachment("raw")?.content?.use { it.readBytes() }
        if (bytes == null) {
            view.setImageResource(placeholder)
            return false
        }
        // With null options a fresh default RequestOptions keeps the chain valid.
        Glide.with(view).load(bytes).placeholder(placeholder).apply(options ?: RequestOptions()).into(view)
        return true
    }
}
