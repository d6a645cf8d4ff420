/*
 * Drives the timeline's filter sheet end to end under Robolectric. It seeds journals, a tag and
 * three entries, opens the sheet from the timeline's filter action, and taps rows on whichever
 * page the sheet's navigation host shows at that moment. After each pick it rebuilds the entry
 * query from the activity's entry store and compares the matching ids, and it reads the filter bar
 * to see how each part is named. The steps must run in this order, because each assertion depends
 * on the filters the earlier picks left in place, until the final reset clears them.
 */
package io.sumi.griddiary.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.EntryQueryBuilder
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.MainActivity
import io.sumi.griddiary.fragment.bottomsheet.TimelineFilterNavFragment
import io.sumi.griddiary.fragment.main.MainTimelineFragment
import io.sumi.griddiary.view.TimelineFilterBarView
import io.sumi.griddiary2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class TimelineFilterTest {

    /**
     * Merges the given properties into a new revision of the document with this id and saves it,
     * so each seed is a plain property map.
     */
    private fun save(id: String, properties: Map<String, Any?>) {
        GridDiaryApp.instance.database.getDocument(id).createRevision().apply { this.properties.putAll(properties) }.save()
    }

    /**
     * The slot holds year and month, and also day for day entries; e2 below has no day, which is
     * why it alone matches the Month kind later.
     */
    private fun entry(id: String, journal: String, slot: Map<String, Int>, tags: List<String>, stickers: List<String>) =
        save(id, mapOf("type" to "Entry", "journal" to journal, "slot" to slot, "tags" to tags, "stickers" to stickers, "grids" to emptyList<String>()))

    /**
     * Runs every task queued on the main looper, so the navigation, clicks and list updates a pick
     * posts have landed before the next lookup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The rows of the page the sheet's navigation shows now, as (title, value) pairs. */
    private fun page(sheet: Fragment): RecyclerView {
        // The sheet keeps its pages in a NavHostFragment; its last child is the page navigated to
        // most recently, so the list is fetched again on every call because each navigation swaps
        // the page.
        val host = sheet.childFragmentManager.findFragmentById(R.id.timelineFilterNav) as NavHostFragment
        val list = host.childFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.list)
        // A RecyclerView binds no rows until it is measured and laid out, and
        // findViewHolderForAdapterPosition returns null until then; the tall 800 by 3000 area lets
        // rows further down the list be bound too.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 3000)
        return list
    }

    /**
     * Fails if any adapter position has no bound holder or no title matches; the idle afterwards
     * applies the navigation or filter change the click caused.
     */
    private fun RecyclerView.pick(title: String) {
        (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.title).text.toString() == title }.performClick()
        idle()
    }

    /**
     * Runs the same query EntryQueryBuilder builds from the activity's current entry parameters
     * and sorts the ids, so the assertions do not depend on query order.
     */
    private fun shown(activity: MainActivity): List<String> =
        EntryQueryBuilder(GridDiaryApp.instance.database).build(activity.getEntryStore().entryParams).run().map { it.documentId }.sorted()

    @Test
    fun filtersTheTimelineByJournalTagStickerCategoryAndYear() {
        save("home", mapOf("type" to "Journal", "title" to "Home", "categoriesRawValue" to listOf(0, 2)))
        save("work", mapOf("type" to "Journal", "title" to "Work", "categoriesRawValue" to listOf(0)))
        save("t1", mapOf("type" to "Tag", "title" to "Trips"))
        // The entries differ one property at a time: e1 and e2 share journal home and tag t1, e1
        // and e3 share sticker sun, and only e1 falls in 2023.
        entry("e1", "home", mapOf("year" to 2023, "month" to 5, "day" to 1), listOf("t1"), listOf("sun"))
        entry("e2", "home", mapOf("year" to 2024, "month" to 5), listOf("t1"), listOf("rain"))
        entry("e3", "work", mapOf("year" to 2024, "month" to 6, "day" to 2), emptyList(), listOf("sun"))
        // setup() takes the activity through create, start and resume, so its fragment manager and
        // entry store exist before the timeline is added.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The timeline's filter button opens the sheet.
        val timeline = MainTimelineFragment()
        // commitNow attaches the timeline at once, so its options handler can run on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(timeline, "timeline").commitNow()
        timeline.onOptionsItemSelected(RoboMenuItem(R.id.actionFilter))
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(TimelineFilterNavFragment.Companion.tag)!!
        val back = sheet.requireView().findViewById<View>(R.id.buttonBack)

        page(sheet).pick("Journal")
        // On a detail page the back button is visible; on the overview it is gone, as checked near
        // the end.
        assertEquals(View.VISIBLE, back.visibility)
        page(sheet).pick("Home")
        // Journal Home keeps e1 and e2 and drops e3, which belongs to work.
        assertEquals(listOf("e1", "e2"), shown(activity))
        assertEquals("Home", activity.findViewById<TextView>(R.id.filters).text.toString())
        back.performClick()
        idle()

        page(sheet).pick("Sticker")
        // Sticker sun is combined with Home: e3 also has sun but is in work, so only e1 remains.
        page(sheet).pick("sun")
        assertEquals(listOf("e1"), shown(activity))
        // Picking the picked value again clears it.
        page(sheet).pick("sun")
        assertEquals(listOf("e1", "e2"), shown(activity))
        back.performClick()
        idle()
        page(sheet).pick("Kind of entry")
        page(sheet).pick("Month")
        // The Month kind keeps only e2, the home entry whose slot has no day.
        assertEquals(listOf("e2"), shown(activity))
        // The bar names the kind of entry, not its number.
        assertEquals("Home · Month", activity.findViewById<TextView>(R.id.filters).text.toString())
        back.performClick()
        idle()
        page(sheet).pick("Tag")
        // Trips matches both home entries, so only the bar text is checked for this pick.
        page(sheet).pick("Trips")
        // The bar names the tag by its title.
        assertTrue("Trips" in activity.findViewById<TextView>(R.id.filters).text.split(" · "))
        back.performClick()
        idle()
        page(sheet).pick("Year")
        page(sheet).pick("2023")
        // Year 2023 matches only e1, but e1 has a day and the Month kind is still picked, so
        // nothing is left.
        assertEquals(emptyList<String>(), shown(activity))
        back.performClick()
        idle()
        // The overview tells each part's value; reset clears them all.
        assertEquals("Month", page(sheet).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.count).text.toString())
        // Back has returned to the overview, and there the back button is hidden.
        assertEquals(View.GONE, back.visibility)
        // Reset clears every part together, so all three entries match again.
        sheet.requireView().findViewById<View>(R.id.buttonReset).performClick()
        idle()
        assertEquals(listOf("e1", "e2", "e3"), shown(activity))
    }
}
