/*
 * These Robolectric tests cover the entry preview. They seed Couchbase documents through the
 * top-level save helper, open EntryPreviewActivity on a list of entry ids, and check the rendered
 * Markdown, the menu's move, share, copy and paging actions, and how the pager reacts when an
 * entry moves or a grid changes. The save helper is top-level, so the other test file in this
 * package uses it too.
 */
package io.sumi.griddiary

import android.content.ClipboardManager
import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.couchbase.lite.Database
import io.sumi.griddiary.activity.EntryPreviewActivity
import io.sumi.griddiary.fragment.bottomsheet.entry.SharePreviewFragment
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryDaySlotFragment
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveNavFragment
import io.sumi.griddiary.fragment.entry.EntryPreviewFragment
import io.sumi.griddiary.types.PreviewExportType
import io.sumi.griddiary2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Gets or creates the document for the id, puts the given keys onto a new revision of it, and
 * saves that revision.
 */
fun save(db: Database, id: String, properties: Map<String, Any?>) {
    val revision = db.getDocument(id).createRevision()
    revision.properties.putAll(properties)
    revision.save()
}

@RunWith(RobolectricTestRunner::class)
class EntryPreviewTest {

    @Test
    fun previewShowsTheEntryWithItsMarkdownRendered() {
        val db = GridDiaryApp.instance.database
        save(db, "journal", mapOf("type" to "Journal", "title" to "Diary"))
        save(db, "grid", mapOf("type" to "Grid", "title" to "Today", "content" to
            "A **bold** day, see [the site](https://example.com)\n\n- bread\n- [x] milk"))
        save(db, "untitled", mapOf("type" to "Grid", "title" to "", "content" to "walked in the rain"))
        save(db, "entry", mapOf("type" to "Entry", "journal" to "journal", "grids" to listOf("grid", "untitled"),
            "slot" to mapOf("year" to 2024, "month" to 3, "day" to 5)))

        // The intent lists the entries to page through and names the one shown first.
        val intent = EntryPreviewActivity.createIntent(GridDiaryApp.instance, arrayListOf("entry"), "entry")
        val activity = Robolectric.buildActivity(EntryPreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(android.R.id.list)
        // Position 0 is the header, whose date comes from the entry's slot.
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("5 March 2024", header.findViewById<TextView>(io.sumi.griddiary2.R.id.mainTitle).text.toString())
        assertTrue(header.findViewById<TextView>(io.sumi.griddiary2.R.id.journalTitle).text.contains("Diary"))

        // Position 1 is one TextView holding both grids' rendered text as a single Spanned.
        val text = (list.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text as Spanned
        // Returns the stretch of text a span covers, so each span can be compared as a string.
        fun covered(span: Any) = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString()
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).filter { it.style == Typeface.BOLD }
        // The titled grid's title is bold; the untitled grid adds no bold text.
        assertEquals(listOf("Today", "bold"), bold.map(::covered))
        // Each grid's title heads it, an empty one too, with its "### " marker hidden.
        val hidden = text.getSpans(0, text.length, ContentRenderer.MarkerSpan::class.java).filter { it.shown.isEmpty() }
        assertEquals(2, hidden.map(::covered).count { it == "### " })
        val link = text.getSpans(0, text.length, URLSpan::class.java).single()
        assertEquals("the site" to "https://example.com", covered(link) to link.url)
        // Only "bread" is bulleted; the task line gets no BulletSpan.
        assertEquals("bread\n", covered(text.getSpans(0, text.length, BulletSpan::class.java).single()))
        val markers = text.getSpans(0, text.length, ContentRenderer.MarkerSpan::class.java)
        // Exactly one marker span shows text instead of hiding it, and it is this character.
        assertEquals("\u2611", markers.single { it.shown.isNotEmpty() }.shown)
    }

    @Test
    fun previewMenuOpensTheMoveAndShareSheets() {
        val db = GridDiaryApp.instance.database
        save(db, "journal", mapOf("type" to "Journal", "title" to "Diary"))
        save(db, "entry", mapOf("type" to "Entry", "journal" to "journal", "grids" to listOf<String>(),
            "slot" to mapOf("year" to 2024, "month" to 3, "day" to 5)))
        save(db, "entry2", mapOf("type" to "Entry", "journal" to "journal", "grids" to listOf<String>(),
            "slot" to mapOf("year" to 2024, "month" to 3, "day" to 6)))
        val intent = EntryPreviewActivity.createIntent(GridDiaryApp.instance, arrayListOf("entry", "entry2"), "entry")
        val activity = Robolectric.buildActivity(EntryPreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Both entries have pages in the pager; the shown page is the resumed one.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<EntryPreviewFragment>().single { it.isResumed }

        // "Move to" opens the move sheet on the entry's journal and day, as a move, not a copy.
        shadowOf(activity).clickMenuItem(R.id.actionMoveTo)
        shadowOf(Looper.getMainLooper()).idle()
        val move = activity.supportFragmentManager.fragments.filterIsInstance<EntryMoveNavFragment>().single()
        assertEquals(false, move.requireArguments().getBoolean(EntryMoveNavFragment.EXTRA_IS_COPY))
        // The sheet hosts a navigation graph, and the last child of its nav host is the current
        // destination.
        val nav = move.childFragmentManager.findFragmentById(R.id.entryMoveNav) as NavHostFragment
        val overview = nav.childFragmentManager.fragments.last().requireView()
        assertEquals("5 March 2024", overview.findViewById<TextView>(R.id.moveSlot).text.toString())
        // Its date row opens the day page, which the sheet (found under its tag) gives a back button.
        overview.findViewById<View>(R.id.moveSlot).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, move.requireView().findViewById<View>(R.id.buttonBack).visibility)

        // "Share image" opens the share sheet for the shown entry, as an image.
        shadowOf(activity).clickMenuItem(R.id.actionShareImage)
        shadowOf(Looper.getMainLooper()).idle()
        // The share sheet is a child of the page, not of the activity; the export type is passed
        // as the enum's ordinal.
        val share = page.childFragmentManager.fragments.filterIsInstance<SharePreviewFragment>().single()
        assertEquals("entry", share.requireArguments().getString("entry.id"))
        assertEquals(PreviewExportType.IMAGE.ordinal, share.requireArguments().getInt("preview.type"))
        assertTrue(share.requireView().isShown)

        // "Copy Markdown link" copies a link to the entry, named by its day.
        shadowOf(activity).clickMenuItem(R.id.actionCopyMarkdownLink)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // The link's text is the entry's day and its target is the app's view-entry link carrying
        // the id.
        assertEquals("[5 March 2024](griddiary2://view-entry?id=entry)", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // "Next" pages on and stops at the last entry; "previous" pages back.
        val pager = activity.findViewById<ViewPager>(R.id.list)
        // With two entries, "next" moves to 1 and a second "next" stays there; "previous" returns
        // to 0.
        for ((item, expected) in listOf(R.id.actionNext to 1, R.id.actionNext to 1, R.id.actionPrev to 0)) {
            shadowOf(activity).clickMenuItem(item)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(expected, pager.currentItem)
        }
    }

    @Test
    fun movingTheShownEntryDropsItsPage() {
        val db = GridDiaryApp.instance.database
        save(db, "journal", mapOf("type" to "Journal", "title" to "Diary"))
        for ((id, day) in listOf("entry" to 5, "entry2" to 6)) save(db, id, mapOf("type" to "Entry", "journal" to "journal",
            "grids" to listOf<String>(), "slot" to mapOf("year" to 2024, "month" to 3, "day" to day)))
        val intent = EntryPreviewActivity.createIntent(GridDiaryApp.instance, arrayListOf("entry", "entry2"), "entry")
        val activity = Robolectric.buildActivity(EntryPreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // "Move to" the 9th: the entry leaves its place, and the preview shows the one after it.
        shadowOf(activity).clickMenuItem(R.id.actionMoveTo)
        shadowOf(Looper.getMainLooper()).idle()
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<EntryMoveNavFragment>().single()
            .childFragmentManager.findFragmentById(R.id.entryMoveNav) as NavHostFragment
        nav.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.moveSlot).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (nav.childFragmentManager.fragments.last() as EntryDaySlotFragment).getSlotProvider().onSlotSelected(Entry.DaySlot(9, 3, 2024))
        shadowOf(Looper.getMainLooper()).idle()
        nav.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.buttonMove).performClick()
        // The move finishes off the main thread. The loop polls up to 100 times, 20 ms apart,
        // until "entry" no longer exists, idling in between so main-thread callbacks run.
        for (i in 0 until 100) {
            if (db.getExistingDocument("entry") == null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<ViewPager>(R.id.list)
        // Only entry2's page remains, and it is the one shown.
        assertEquals(1, pager.adapter!!.count)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<EntryPreviewFragment>().single { it.isResumed }
        assertEquals("entry2", page.getCurrentEntryId())
        val header = page.requireView().findViewById<RecyclerView>(android.R.id.list).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("6 March 2024", header.findViewById<TextView>(R.id.mainTitle).text.toString())
    }

    @Test
    fun aChangeRebindsThePageWithOneDateAndSparesThePageOfAnEntryAlreadyGone() {
        val db = GridDiaryApp.instance.database
        save(db, "journal", mapOf("type" to "Journal", "title" to "Diary"))
        save(db, "grid", mapOf("type" to "Grid", "title" to "Today", "content" to "rain"))
        save(db, "entry", mapOf("type" to "Entry", "journal" to "journal", "grids" to listOf("grid"),
            "slot" to mapOf("year" to 2024, "month" to 3, "day" to 5)))
        // "gone" has no document, so the pager holds a page for an entry that does not exist.
        val intent = EntryPreviewActivity.createIntent(GridDiaryApp.instance, arrayListOf("entry", "gone"), "entry")
        val activity = Robolectric.buildActivity(EntryPreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Changing the grid makes the open page rebind.
        save(db, "grid", mapOf("type" to "Grid", "title" to "Today", "content" to "sun"))
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(android.R.id.list)
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        // After the rebind the top area still holds one date view, and the page for "gone" did not
        // stop the update.
        assertEquals(1, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<FrameLayout>(R.id.topArea).childCount)
    }
}
