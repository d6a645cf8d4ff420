package io.sumi.griddiary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.couchbase.lite.Database
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import io.sumi.griddiary.couchbase.models.Attachment
import java.io.File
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

    /** Whether the activity is still showing: neither finishing nor destroyed. */
    @JvmStatic
    fun isAlive(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    /** Whether saving to the gallery still needs the storage permission (asked for below API 29 only). */
    @JvmStatic
    fun hasPermission(activity: Activity): Boolean = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q &&
        ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_GRANTED

    /** Asks for the storage permission that saving to the gallery needs below API 29. */
    @JvmStatic
    fun requestPermission(activity: Activity) =
        ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 1003)

    /** Asks for those of the app's permissions that are not granted yet (none asked when all are). */
    @JvmStatic
    fun requestPermissions(activity: Activity) {
        val missing = Permission.values().filter { !ViewUtils.isPermissionGranted(it, activity) }
            .flatMap { it.permissions.toList() }
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 1002)
    }

    /** Whether the calendar permission still has to be asked for. */
    @JvmStatic
    fun needsPermission(activity: Activity): Boolean = !ViewUtils.isPermissionGranted(Permission.CALENDAR, activity)

    /** Asks for the calendar permission; the answer comes back with request code 1002. */
    @JvmStatic
    fun requestCalendarPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, Permission.CALENDAR.permissions.toList().toTypedArray(), 1002)
    }

    /**
     * Shows a tooltip with the text textRes beside anchor, at [position], its arrow at
     * [arrowPosition] of its side and [widthRatio] of the screen wide, in [typeface] when given.
     */
    @JvmStatic
    fun showTooltip(
        anchor: View, owner: Fragment, textRes: Int, position: TooltipPosition,
        widthRatio: Float, arrowPosition: Float, typeface: Typeface?,
    ): Balloon {
        val balloon = Balloon.Builder(anchor.context)
            .setText(anchor.context.getString(textRes))
            .setWidthRatio(widthRatio)
            .setArrowPosition(arrowPosition)
            .setArrowOrientation(when (position) {
                TooltipPosition.TOP -> ArrowOrientation.BOTTOM
                TooltipPosition.BOTTOM -> ArrowOrientation.TOP
                TooltipPosition.LEFT -> ArrowOrientation.END
                TooltipPosition.RIGHT -> ArrowOrientation.START
            })
            .setLifecycleOwner(owner.viewLifecycleOwner)
            .apply { typeface?.let { setTextTypeface(it) } }
            .build()
        when (position) {
            TooltipPosition.TOP -> balloon.showAlignTop(anchor)
            TooltipPosition.BOTTOM -> balloon.showAlignBottom(anchor)
            TooltipPosition.LEFT -> balloon.showAlignLeft(anchor)
            TooltipPosition.RIGHT -> balloon.showAlignRight(anchor)
        }
        return balloon
    }

    /** The picture of the attachment document [id] ("raw"), or null. */
    @JvmStatic
    fun openAttachment(id: String, database: Database): InputStream? =
        AttachmentStreams.getAttachmentStream(database, id, "raw")

    @JvmStatic
    fun setIcon(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    /** A picker for images from the device, several at once when [multiple]. */
    @JvmStatic
    fun pickPhotoIntent(context: Context?, multiple: Boolean): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)

    /** Copies what [uri] points at into a new file under the app's files folder [dir]; null when it can't be read. */
    @JvmStatic
    fun copyUriToFile(context: Context, uri: Uri, dir: String): File? = try {
        val file = File(File(context.filesDir, dir).apply { mkdirs() }, "${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast('/') ?: "photo"}")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    } catch (e: Exception) {
        null
    }

    /** Whether a stored photo path is a local file path rather than a URI string. */
    @JvmStatic
    fun isFilePath(path: String): Boolean = path.startsWith("/")
}
