package io.sumi.griddiary

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.couchbase.lite.Database
import io.sumi.griddiary.couchbase.models.Attachment
import java.io.InputStream

/** Small helpers the screens share. */
object ActivityUtils {

    /** The picture of a photo (its attachment document's "raw" attachment), or null. */
    @JvmStatic
    fun openPhotoStream(attachment: Attachment, database: Database): InputStream? =
        database.getExistingDocument(attachment.id)?.currentRevision?.getAttachment("raw")?.content

    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    @JvmStatic
    fun setTextColorRes(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun setIcon(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
