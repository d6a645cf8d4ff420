/*
 * Opens the entry share preview sheet on MainActivity for image and PDF export and follows each
 * export through to the file given to the share chooser. Each test writes a grid and an entry
 * document straight into the app database, shows the sheet for entry e1 and taps Export. It then
 * maps the chooser intent's stream URI back to a file in the cache folder and checks that file's
 * name and contents. The hook runs before and after each test and clears both the signed-in user
 * and FileProvider's static root cache, because both outlive a single test in the same process.
 */
package io.sumi.griddiary.fragment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.MainActivity
import io.sumi.griddiary.SessionHolder2
import io.sumi.griddiary.fragment.bottomsheet.entry.SharePreviewFragment
import io.sumi.griddiary.types.PreviewExportType
import io.sumi.griddiary2.R
import io.sumi.gridkit.auth.types.Login
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SharePreviewTest {

    /** FileProvider keeps the roots it first read, of another test's files folder; forget them. */
    @Before
    @After
    fun forgetFileRoots() {
        // Tests that need premium set a login, and clearing it here makes the next test start as a
        // free user.
        SessionHolder2.currentUser = null
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Saves a new revision with the given properties merged in; getDocument creates the document
     * when the id is new.
     */
    private fun save(id: String, properties: Map<String, Any?>) {
        GridDiaryApp.instance.database.getDocument(id).createRevision().apply { this.properties.putAll(properties) }.save()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(activity: MainActivity, type: PreviewExportType): View {
        // The fragment tag is the type's name, which is how the view is found again below.
        SharePreviewFragment.newInstance("e1", type).show(activity.supportFragmentManager, type.name)
        idle()
        // show commits asynchronously, so the lookup finds the fragment only after the idle above.
        return activity.supportFragmentManager.findFragmentByTag(type.name)!!.requireView()
    }

    /** The share choosers the activity started since last asked. */
    private fun choosers(activity: MainActivity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.action == Intent.ACTION_CHOOSER }.toList()

    private fun shared(activity: MainActivity): File {
        // single() fails unless exactly one chooser was started since the last read, so each
        // export must lead to exactly one share.
        val chooser = choosers(activity).single()
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The part of the URI path after /cache/ is taken as relative to the app's cache dir, so
        // this assumes the provider root maps to that folder.
        return File(RuntimeEnvironment.getApplication().cacheDir, uri.path!!.substringAfter("/cache/"))
    }

    @Test
    fun sharesAnEntryAsAnImageAndExportsItAsPdf() {
        save("g1", mapOf("type" to "Grid", "entry" to "e1", "title" to "Weather", "content" to "A **sunny** walk"))
        // The preview builds both its title and the shared file's name from the entry's slot.
        save("e1", mapOf("type" to "Entry", "journal" to "j1", "slot" to mapOf("year" to 2024, "month" to 3, "day" to 5), "grids" to listOf("g1")))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR)
        io.sumi.griddiary.activity.data.DataSnapshotsActivityTest.freshFileProvider()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val image = open(activity, PreviewExportType.IMAGE)
        assertEquals("5 March 2024", image.findViewById<TextView>(R.id.previewTitle).text.toString())
        assertTrue(image.findViewById<TextView>(R.id.contentArea).text.contains("sunny"))
        // The sheet is measured 600 px wide with unlimited height and laid out at its own measured
        // height, so it has a real size before the export draws it.
        image.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        image.layout(0, 0, 600, image.measuredHeight)
        image.findViewById<View>(R.id.buttonExport).performClick()
        idle()
        // The image's menu: share it.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        menu.performItemClick(null, 1, 0)
        idle()
        val png = shared(activity)
        assertEquals("5 March 2024.png", png.name)
        // A nonzero length shows that the image was drawn and written, not just named.
        assertTrue(png.length() > 0)

        // A PDF is premium's: a free user is offered premium and nothing is exported.
        open(activity, PreviewExportType.PDF).findViewById<View>(R.id.buttonExport).performClick()
        idle()
        // The premium offer is a dialog, and no chooser follows it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(emptyList<Intent>(), choosers(activity))
        // With a premium login whose expiry is far ahead, the same tap exports.
        SessionHolder2.currentUser = Login.DataBasic("m1", "m@example.org", "M", "premium", "2999-01-01T00:00:00Z")
        open(activity, PreviewExportType.PDF).findViewById<View>(R.id.buttonExport).performClick()
        idle()
        val pdf = shared(activity)
        assertEquals("5 March 2024.pdf", pdf.name)
        // The first five bytes must be the PDF header, so the file is a real PDF and not the image
        // renamed.
        assertTrue(pdf.readBytes().decodeToString(endIndex = 5) == "%PDF-")
    }

    @Test
    fun anEntrysPdfHoldsItsPhoto() {
        // A 4 x 3 photo in the entry's grid (a photo that can't be read is drawn as a 1 x 1 blank).
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 3, 1), "png", it) }
        GridDiaryApp.instance.database.getDocument("a1").createRevision().apply {
            properties["type"] = "Attachment"
            setAttachment("raw", "image/jpeg", png.toByteArray().inputStream())
        }.save()
        save("g1", mapOf("type" to "Grid", "entry" to "e1", "title" to "Sea", "content" to "Waves\n\n![](attachment://a1.jpg)", "attachments" to listOf("a1")))
        save("e1", mapOf("type" to "Entry", "journal" to "j1", "slot" to mapOf("year" to 2024, "month" to 3, "day" to 5), "grids" to listOf("g1")))
        io.sumi.griddiary.activity.data.DataSnapshotsActivityTest.freshFileProvider()
        // The premium login is set before the activity starts, so the PDF export goes ahead
        // without the offer.
        SessionHolder2.currentUser = Login.DataBasic("m1", "m@example.org", "M", "premium", "2999-01-01T00:00:00Z")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val sheet = open(activity, PreviewExportType.PDF)
        // Export waits until the sheet has handed its WebView data with a base URL.
        io.sumi.griddiary.activity.data.DataSnapshotsActivityTest.await { shadowOf(sheet.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadDataWithBaseURL != null }
        sheet.findViewById<View>(R.id.buttonExport).performClick()
        idle()
        val pdf = com.lowagie.text.pdf.PdfReader(shared(activity).readBytes())
        // Page 1's XObject resources hold the images drawn on it, and each one's Width is read.
        val images = pdf.getPageN(1).getAsDict(com.lowagie.text.pdf.PdfName.RESOURCES).getAsDict(com.lowagie.text.pdf.PdfName.XOBJECT)
        val widths = images.keys.map { (com.lowagie.text.pdf.PdfReader.getPdfObject(images.get(it)) as com.lowagie.text.pdf.PdfDictionary).getAsNumber(com.lowagie.text.pdf.PdfName.WIDTH).intValue() }
        // A width of 4 can only come from the 4 x 3 photo, because an unreadable one is drawn 1
        // wide; on failure the message lists the widths found.
        assertTrue(widths.toString(), 4 in widths)
    }
}
