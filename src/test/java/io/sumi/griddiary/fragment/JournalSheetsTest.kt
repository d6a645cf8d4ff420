/*
 * Covers two journal bottom sheets under Robolectric: one offers journals for a chosen slot, and
 * the other switches between journals. Each test seeds Journal and Entry documents and shows the
 * sheet from a running main activity. It forces a layout to read the list rows, then checks,
 * through the activity's shadow, which intents a click starts.
 */
package io.sumi.griddiary.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.MainActivity
import io.sumi.griddiary.activity.EntryEditActivity
import io.sumi.griddiary.activity.explore.TimelineActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.fragment.bottomsheet.JournalChoicesFragment
import io.sumi.griddiary.fragment.bottomsheet.JournalSelectFragment
import io.sumi.griddiary2.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JournalSheetsTest {

    /**
     * The categories list decides which slot kinds a journal is offered for. In these tests 0
     * makes a journal show for a day slot, and the Weeks journal, holding only 1, is left out.
     */
    private fun journal(id: String, title: String, vararg categories: Int) {
        GridDiaryApp.instance.database.getDocument(id).createRevision().apply {
            properties.putAll(mapOf("type" to "Journal", "title" to title, "categoriesRawValue" to categories.toList()))
        }.save()
    }

    /**
     * Measures and lays out the list at 800 by 3000 so its rows are bound, then returns the row
     * views in adapter order. A row falling outside that height would make the !! throw.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 3000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun picksAJournalForADayEntry() {
        journal("days", "Days", 0)
        journal("weeks", "Weeks", 1)
        journal("both", "Both", 0, 1)
        // Two of the three journals get an entry on the same day; the hint below reports that
        // count.
        for (id in listOf("days", "both")) {
            GridDiaryApp.instance.database.getDocument("$id-e").createRevision().apply {
                properties.putAll(mapOf("type" to "Entry", "journal" to id, "slot" to mapOf("year" to 2024, "month" to 3, "day" to 5)))
            }.save()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val slot = Entry.DaySlot(5, 3, 2024)
        JournalChoicesFragment.createInstance(slot).show(activity.supportFragmentManager, "choices")
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("choices")!!.requireView()
        // Only journals keeping day entries are offered, under the day's title.
        assertEquals("Mar 5, 2024", sheet.findViewById<TextView>(R.id.title).text.toString())
        val rows = rows(sheet.findViewById(android.R.id.list))
        // Rows are expected as Both before Days, the reverse of the order they were saved in.
        assertEquals(listOf("Both", "Days"), rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        // Both journals have an entry that day: the sheet tells so, and the hint opens them.
        val hint = sheet.findViewById<TextView>(R.id.onThisTime)
        // The count arrives later, so the test waits up to 50 rounds of 20 ms, idling the looper
        // each round, for the hint to turn visible.
        for (i in 0 until 50) { if (hint.visibility == View.VISIBLE) break; Thread.sleep(20); idle() }
        assertEquals("2 entries written for this Day", hint.text.toString())
        hint.performClick()
        assertEquals(TimelineActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // rows[1] is Days, given the order asserted above.
        rows[1].performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(EntryEditActivity::class.java.name, intent.component!!.className)
        assertEquals("days", intent.getStringExtra("extras.journal"))
        // The slot travels as JSON in the extras.slot string. Gson reads JSON numbers into a plain
        // Map as doubles, so Slot.fromRow must accept those for the result to equal the DaySlot.
        assertEquals(slot, Entry.Slot.fromRow(com.google.gson.Gson().fromJson(intent.getStringExtra("extras.slot"), Map::class.java) as Map<String, Any?>))
    }

    @Test
    fun switchesToAnotherJournal() {
        journal("a", "Alpha", 0)
        journal("b", "Beta", 0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The sheet is built from the Journal model parsed from the saved row, not from an id.
        val alpha = io.sumi.griddiary.couchbase.models.Journal.fromRow(GridDiaryApp.instance.database.getExistingDocument("a").properties)
        JournalSelectFragment.newInstance(alpha).show(activity.supportFragmentManager, "select")
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("select")!!.requireView()
        // The shown journal heads the sheet; the others are listed to switch to.
        assertEquals("Alpha", sheet.findViewById<TextView>(R.id.titleJournal).text.toString())
        val rows = rows(sheet.findViewById(R.id.list))
        // The journal being shown is kept out of the list, so one row remains.
        assertEquals(listOf("Beta"), rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        rows[0].performClick()
        // The click starts an activity whose extras.journal names the chosen journal's id.
        assertEquals("b", shadowOf(activity).nextStartedActivity.getStringExtra("extras.journal"))
    }
}
