/*
 * Follows a photo from the grid editor to the full-screen viewer. A 6 by 4 PNG is written to the
 * cache directory and returned as the result of the editor's content-picker intent. Pressing done
 * gives content whose attachment name is pulled out with MarkdownPatterns.attachmentNamePattern
 * and matched to a stored document with width 6. That content is then saved as a grid of a stored
 * entry and the entry preview is opened. Clicking the image row must start PhotoGalleryActivity
 * with just that attachment id and a loaded image.
 */
package io.sumi.griddiary

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import io.sumi.griddiary.activity.EntryPreviewActivity
import io.sumi.griddiary.activity.GridEditActivity
import io.sumi.griddiary2.R
import io.sumi.gridkit.activity.PhotoGalleryActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GridPhotoTest {

    @Test
    fun photoAddedToAGridOpensInTheViewer() {
        val app = GridDiaryApp.instance
        val picture = File(app.cacheDir, "picture.png")
        // A real bitmap is compressed to disk so the picked file can be decoded, and its width of
        // 6 is what the attachment document must record.
        picture.outputStream().use { Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val saved = GridEditTest.Saved().also { EventBus.getDefault().register(it) }

        val edit = Intent(app, GridEditActivity::class.java)
            .putExtra(GridEditActivity.EXTRA_PAGE, "page")
            .putStringArrayListExtra(GridEditActivity.EXTRA_TITLES, arrayListOf("Lunch"))
            .putStringArrayListExtra(GridEditActivity.EXTRA_CONTENTS, arrayListOf("Noodles"))
        val editor = Robolectric.buildActivity(GridEditActivity::class.java, edit).setup().get()
        editor.findViewById<android.view.View>(R.id.mdImage).performClick()
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picker's result is delivered directly as RESULT_OK with a file Uri pointing at the
        // PNG.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        editor.findViewById<Button>(R.id.buttonDone).performClick()
        EventBus.getDefault().unregister(saved)

        val content = saved.event!!.contents.single()
        // groupValues[1] is the pattern's first capture group, and it serves as the attachment
        // document's id.
        val id = MarkdownPatterns.attachmentNamePattern.find(content)!!.groupValues[1]
        val db = app.database
        // Stored properties come back as a Number, so toInt compares the width whatever numeric
        // type was stored.
        assertEquals(6, (db.getExistingDocument(id).properties["width"] as Number).toInt())

        // the grid as the entry page saves it, then its preview, where the photo opens the viewer
        save(db, "grid", mapOf("type" to "Grid", "title" to "Lunch", "content" to content))
        save(db, "entry", mapOf("type" to "Entry", "journal" to "journal", "grids" to listOf("grid"),
            "slot" to mapOf("year" to 2024, "month" to 3, "day" to 5)))
        // The preview receives the list of entry ids and the one to show, here both "entry".
        val preview = Robolectric.buildActivity(EntryPreviewActivity::class.java,
            EntryPreviewActivity.createIntent(app, arrayListOf("entry"), "entry")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = preview.findViewById<RecyclerView>(android.R.id.list)
        // laid out here, whether or not the window's layout pass came after the rows arrived
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
        // Laying the list out here at 1080 by 4000 gives every row a view holder to look up.
        list.layout(0, 0, 1080, 4000)
        // Position 0 is skipped. Of the remaining rows exactly one must be an ImageView, and
        // single throws if there are none or several.
        val photoRow = (1 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it is ImageView }
        photoRow.performClick()
        val viewer = shadowOf(preview).nextStartedActivity
        assertEquals(PhotoGalleryActivity::class.java.name, viewer.component!!.className)

        val gallery = Robolectric.buildActivity(PhotoGalleryActivity::class.java, viewer).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The viewer receives only this grid's attachment id.
        assertEquals(listOf(id), gallery.attachmentIds)
        // A positive sWidth shows the image source was loaded and its size read.
        assertTrue(gallery.findViewById<SubsamplingScaleImageView>(R.id.imageView).sWidth > 0)
    }
}
