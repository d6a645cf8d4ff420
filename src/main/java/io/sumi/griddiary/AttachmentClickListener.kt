/*
 * On a click, puts a one-item list holding the attachment id into the shared IntentExtras under
 * "extra.attachment.list", then starts PhotoGalleryActivity from the stored context.
 */
package io.sumi.griddiary

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import io.sumi.gridkit.activity.PhotoGalleryActivity

/** Opens the photo viewer on the attachment [id] shown in [view]. */
class AttachmentClickListener(
    val view: ImageView,
    val id: String,
    val adapter: RecyclerView.Adapter<*>,
    val context: Context,
    val source: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The list is stored before startActivity, and the Intent itself carries no extras.
        IntentExtras.shared.put(arrayListOf(id), "extra.attachment.list")
        context.startActivity(Intent(context, PhotoGalleryActivity::class.java))
    }
}
