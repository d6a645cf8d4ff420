/*
 * Places each home-screen widget through Robolectric's AppWidgetManager shadow with Joda's clock
 * fixed, then checks what the widget's views show and which screens its taps start. Entries are
 * seeded as database documents: write saves an entry for a day of the fixed month together with
 * one grid holding the text, and revision and save merge properties into a new revision. Each tap
 * is followed by popping the next started intent from the application shadow and, where one screen
 * opens another, building that screen from the popped intent in turn. The After method frees the
 * clock and resets RxJava's plugin hooks, since one test makes io work run inline.
 */
package io.sumi.griddiary.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.MainActivity
import io.sumi.griddiary.MainTabsTest
import io.sumi.griddiary.WidgetUpdater
import io.sumi.griddiary.activity.EntryEditActivity
import io.sumi.griddiary.activity.GridEditActivity
import io.sumi.griddiary.activity.LaunchActivity
import io.sumi.griddiary.fragment.entry.DiaryEntryFragment
import io.sumi.griddiary.widget.base.BaseGlanceReceiver
import io.sumi.griddiary2.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val app get() = GridDiaryApp.instance
    private val manager get() = AppWidgetManager.getInstance(app)
    /**
     * widgets is the shadow manager; it creates widgets and hands back each one's current view.
     */
    private val widgets get() = shadowOf(manager)
    /**
     * The day numbers passed to write are days of this fixed month.
     */
    private val now = DateTime(2026, 3, 10, 10, 0)

    @Before
    fun fixClock() = DateTimeUtils.setCurrentMillisFixed(now.millis)

    @After
    fun freeClock() {
        DateTimeUtils.setCurrentMillisSystem()
        // Drops the io scheduler handler one test installs, so later tests get the real schedulers
        // back.
        RxJavaPlugins.reset()
    }

    /** Saves a day entry of journal-1 on [day] of March 2026, its one grid holding [text]. */
    private fun write(day: Int, text: String = "", id: String = "entry-$day") {
        // The grid is saved before the entry that lists it, and its id comes from the entry id, so
        // one day can get two entries under different ids.
        save("grid-$id", mapOf("type" to "Grid", "entry" to id, "content" to text))
        save(id, mapOf("type" to "Entry", "journal" to "journal-1", "grids" to listOf("grid-$id"),
            "slot" to mapOf("year" to 2026, "month" to 3, "day" to day)))
    }

    /**
     * Returns the revision unsaved, so a caller can attach a file before saving, as the cover test
     * does.
     */
    private fun revision(id: String, properties: Map<String, Any>) =
        app.database.getDocument(id).createRevision().apply { this.properties.putAll(properties) }

    private fun save(id: String, properties: Map<String, Any>) = revision(id, properties).save()

    /**
     * Collects TextView texts depth-first in child order; buttons and other TextView subclasses
     * are included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachPlacedWidgetIsFilledAndKeptUnderItsOwnKey() {
        // Pairs each provider class with the key under which WidgetUpdater lists the ids of that
        // kind.
        val kinds = mapOf(
            TodayWidget::class.java to "today.resp", TodayMiniWidget::class.java to "today.mini",
            TodayLongWidget::class.java to "today.long", TodayLargeWidget::class.java to "today.large",
            JournalMiniWidget::class.java to "journal.mini", JournalLongWidget::class.java to "journal.long",
            JournalLargeWidget::class.java to "journal.large", CalendarWidget::class.java to "calendar.resp",
            CalendarMiniWidget::class.java to "calendar.mini", CalendarLongWidget::class.java to "calendar.long",
            CalendarLargeWidget::class.java to "calendar.large", StreakWidget::class.java to "streak.resp",
            StreakMiniWidget::class.java to "streak.mini", StreakLongWidget::class.java to "streak.long",
            TodoWidget::class.java to "todo",
        )
        for ((provider, key) in kinds) {
            // The id list holds exactly this id because each kind is placed once and removed
            // before the next kind.
            val id = widgets.createWidget(provider, R.layout.widget_today)
            assertEquals(listOf(id), WidgetUpdater.read(app, "widget.id.list.$key"))
            assertTrue(widgets.getViewFor(id) != null)
            // Removing the widget drops its id from its kind's list.
            (provider.getDeclaredConstructor().newInstance() as BaseGlanceReceiver).onDeleted(app, intArrayOf(id))
            // onDeleted runs on a fresh receiver instance, so the emptied list shows the ids are
            // stored outside any receiver object.
            assertEquals(emptyList<Int>(), WidgetUpdater.read(app, "widget.id.list.$key"))
        }
    }

    @Test
    fun todayWidgetShowsTodaysEntryAndOpensTheAppAtToday() {
        // With nothing written yet, the widget shows its empty text.
        val empty = widgets.getViewFor(widgets.createWidget(TodayWidget::class.java, R.layout.widget_today))
        assertEquals(app.getString(R.string.widget_today_empty), empty.findViewById<TextView>(R.id.widgetText)!!.text.toString())

        // Day 9's entry is present so the check shows that only the fixed day's entry is chosen.
        write(9, "Yesterday's rain")
        write(10, "Walked by the sea")
        val today = widgets.getViewFor(widgets.createWidget(TodayWidget::class.java, R.layout.widget_today))
        assertEquals("Tuesday, March 10", today.findViewById<TextView>(R.id.widgetDate)!!.text.toString())
        assertEquals("Walked by the sea", today.findViewById<TextView>(R.id.widgetText)!!.text.toString())
        // The tap starts LaunchActivity with the day as an extras.slot JSON extra.
        today.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, opened.component!!.className)
        // Gson reads JSON numbers into an untyped Map as Double, hence 10.0.
        assertEquals(10.0, Gson().fromJson(opened.getStringExtra("extras.slot"), Map::class.java)["day"])

        // The launcher opens that day's entry in its journal, over the main screen (the screens
        // started come back newest first).
        Robolectric.buildActivity(LaunchActivity::class.java, opened).setup()
        // The entry editor is popped first, with journal-1 and the same slot, and MainActivity
        // after it.
        val entry = shadowOf(app).nextStartedActivity
        assertEquals(EntryEditActivity::class.java.name, entry.component!!.className)
        assertEquals("journal-1", entry.getStringExtra("extras.journal"))
        assertEquals(10.0, Gson().fromJson(entry.getStringExtra("extras.slot"), Map::class.java)["day"])
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun todayWidgetShowsWhatIsWrittenOnceTheAppGoesToTheBackground() {
        // Runs io-scheduled Rx work inline on the calling thread, so saves and widget updates
        // finish within the idles below.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Android hands an update to the widget provider that it names; Robolectric hands it to
        // every receiver of the action, so only the today widget's stays.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filter { it !is TodayWidget }.forEach(app::unregisterReceiver)
        // journal-1's day template has one empty grid, which gives the new day's page a row to
        // tap.
        save("t-grid", mapOf("type" to "Grid", "title" to "How was today?", "content" to ""))
        save("day-template", mapOf("type" to "Template", "title" to "Day", "grids" to listOf("t-grid")))
        save("journal-1", mapOf("type" to "Journal", "title" to "Diary", "dayTemplate" to "day-template"))
        val id = widgets.createWidget(TodayWidget::class.java, R.layout.widget_today)

        // The widget's tap opens the app, which comes to the front (the process lifecycle, as
        // Android's ProcessLifecycleOwner tells it; Robolectric keeps one for all the tests of a
        // run, in the state earlier ones left it, which is given back at the end), at today's
        // page; its grid is written.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val before = process.currentState
        // Forcing STARTED puts the app in the foreground before the tap.
        process.currentState = Lifecycle.State.STARTED
        widgets.getViewFor(id).performClick()
        // Each popped intent is built in turn: first the launcher, then the entry screen the
        // launcher started.
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val entry = Robolectric.buildActivity(EntryEditActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Gathers fragments at every depth, since the diary pages sit inside nested fragment
        // managers.
        fun pages(f: List<Fragment>): List<Fragment> = f + f.flatMap { pages(it.childFragmentManager.fragments) }
        // Of all the pages, the one at the pager's current position that is also resumed is the
        // one on screen.
        val page = pages(entry.get().supportFragmentManager.fragments).filterIsInstance<DiaryEntryFragment>()
            .single { it.isCurrentPosition && it.isResumed }
        // Measuring with unspecified specs and laying out at 480 by 800 binds the first grid row,
        // whose click opens the grid editor for a result.
        page.requireView().findViewById<RecyclerView>(R.id.gridItemList).apply { measure(0, 0); layout(0, 0, 480, 800) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The editor is built from the intent the entry screen started for a result, which the
        // application's own list does not hold.
        val editor = Robolectric.buildActivity(GridEditActivity::class.java, shadowOf(entry.get()).nextStartedActivityForResult.intent).setup()
        editor.get().findViewById<EditText>(R.id.editor).setText("A long walk")
        editor.get().findViewById<Button>(R.id.buttonDone).performClick()
        // The idle lets the saved text travel back to the entry before the screens stop.
        shadowOf(Looper.getMainLooper()).idle()

        // Back on the home screen (the app's last screen stops), the widget shows it.
        listOf(editor, entry, launcher).forEach { it.pause().stop() }
        // Moving the process lifecycle down to CREATED is what marks the app as gone to the
        // background.
        process.currentState = Lifecycle.State.CREATED
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("A long walk", widgets.getViewFor(id).findViewById<TextView>(R.id.widgetText)!!.text.toString())
        // A state of STARTED or later is put back; anything lower leaves the lifecycle at CREATED.
        if (before.isAtLeast(Lifecycle.State.STARTED)) process.currentState = before
    }

    @Test
    fun todayWidgetOnADayNotWrittenOpensTheDayInTheFirstJournal() {
        // journal-2 is the only journal saved, so it is the first journal the launcher finds.
        save("journal-2", mapOf("type" to "Journal", "title" to "Notes"))
        widgets.getViewFor(widgets.createWidget(TodayWidget::class.java, R.layout.widget_today)).performClick()
        Robolectric.buildActivity(LaunchActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals("journal-2", shadowOf(app).nextStartedActivity.getStringExtra("extras.journal"))
    }

    @Test
    fun aJournalWidgetWithNoJournalAndTheTodayWidgetsPlacedAfterItKeepTheirOwnTaps() {
        // The journal widget with no journal yet opens the app as it starts; the today widgets
        // open it at today, whichever of them is redrawn last.
        val journal = widgets.createWidget(JournalLongWidget::class.java, R.layout.widget_journal)
        // Eight today widgets are placed after the journal widget, so their taps must not take the
        // journal widget's.
        val todays = (1..8).map { widgets.createWidget(TodayWidget::class.java, R.layout.widget_today) }
        // Every slot area of the unconfigured journal widget opens the app with no slot extra.
        for (tap in listOf(R.id.dayLayout, R.id.weekLayout, R.id.monthLayout, R.id.yearLayout)) {
            widgets.getViewFor(journal).findViewById<View>(tap)!!.performClick()
            assertEquals(null, shadowOf(app).nextStartedActivity.getStringExtra("extras.slot"))
        }
        // Redrawing the journal widget after the today widgets must leave every today widget's tap
        // pointing at the fixed day, which the loop checks.
        JournalLongWidget().onUpdate(app, manager, intArrayOf(journal))
        for (id in todays) {
            widgets.getViewFor(id).performClick()
            assertEquals(10.0, Gson().fromJson(shadowOf(app).nextStartedActivity.getStringExtra("extras.slot"), Map::class.java)["day"])
        }
    }

    @Test
    fun calendarWidgetMarksTheDaysWrittenThisMonth() {
        write(3)
        write(10)
        val view = widgets.getViewFor(widgets.createWidget(CalendarWidget::class.java, R.layout.widget_calendar))
        assertEquals("March 2026", view.findViewById<TextView>(R.id.widgetDate)!!.text.toString())
        // The grid holds one child per week, each a row of seven day cells.
        val grid = view.findViewById<ViewGroup>(R.id.calendarGrid)!!
        // March 2026 starts on a Sunday: its weeks from Monday run from 23 February to 5 April.
        assertEquals(6, grid.childCount)
        // Cells outside the month are blank, so the first week is six blanks and then day 1.
        assertEquals(listOf("", "", "", "", "", "", "1"), texts(grid.getChildAt(0)))
        // Flattens all week rows into day cells and drops the blanks, leaving days 1 to 31 in
        // order.
        val days = (0 until grid.childCount).flatMap { w -> (grid.getChildAt(w) as ViewGroup).let { week -> (0 until week.childCount).map { week.getChildAt(it) as TextView } } }
            .filter { it.text.isNotEmpty() }
        assertEquals((1..31).map { it.toString() }, days.map { it.text.toString() })
        // A written day is told apart by this text color; only days 3 and 10 carry it.
        val white = app.getColor(R.color.widget_day_written_text)
        assertEquals(listOf("3", "10"), days.filter { it.currentTextColor == white }.map { it.text.toString() })
    }

    @Test
    fun streakWidgetCountsTheDaysWrittenInARow() {
        // Today, yesterday and the day before (twice), then a gap, then four days in a row.
        listOf(10, 9, 8, 5, 4, 3, 2).forEach { write(it) }
        // A second entry on day 8 checks that two entries on one day still count as one day.
        write(8, id = "entry-8b")
        val id = widgets.createWidget(StreakWidget::class.java, R.layout.widget_streak)
        var view = widgets.getViewFor(id)
        // Counting back from today: 10, 9 and 8 are written and 7 is not, so the current streak is
        // 3.
        assertEquals("3", view.findViewById<TextView>(R.id.streakCurrent)!!.text.toString())
        // The run from 2 to 5 is four days, longer than the current three.
        assertEquals("4", view.findViewById<TextView>(R.id.streakLongest)!!.text.toString())

        // Three days later with nothing written the current streak is broken; the longest stays.
        DateTimeUtils.setCurrentMillisFixed(now.plusDays(3).millis)
        // onUpdate is called directly so the widget is redrawn with the moved clock.
        StreakWidget().onUpdate(app, manager, intArrayOf(id))
        view = widgets.getViewFor(id)
        // With the clock on day 13, days 11 to 13 are empty, so the current streak drops to 0.
        assertEquals("0", view.findViewById<TextView>(R.id.streakCurrent)!!.text.toString())
        assertEquals("4", view.findViewById<TextView>(R.id.streakLongest)!!.text.toString())
    }

    @Test
    fun todoWidgetListsTheOpenTodosNewestFirst() {
        // Day 8 has an open item, a done item and a plain line; only the open item is listed.
        write(8, "- [ ] Buy stamps\n- [x] Call mum\nA quiet day")
        write(10, "  - [ ] Pack the bags")
        val view = widgets.getViewFor(widgets.createWidget(TodoWidget::class.java, R.layout.widget_todo))
        // Day 10's item comes before day 8's, newest entry first, and the checkbox marker is
        // stripped from each text.
        assertEquals(listOf("Pack the bags", "Buy stamps"), texts(view.findViewById(R.id.todoList)!!))
    }

    @Test
    fun journalWidgetIsConfiguredWithAJournalAndOpensItAtTheTappedSlot() {
        save("journal-1", mapOf("type" to "Journal", "title" to "Travel"))
        // The PNG bytes become journal-2's cover attachment; journal-1 has none.
        val cover = ByteArrayOutputStream().also {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        revision("journal-2", mapOf("type" to "Journal", "title" to "Work"))
            .apply { setAttachment("coverImage", "image/png", ByteArrayInputStream(cover.toByteArray())) }.save()
        val id = widgets.createWidget(JournalLongWidget::class.java, R.layout.widget_journal)

        // Opened with no widget id, the screen closes at once and no widget is placed.
        val stray = Robolectric.buildActivity(JournalWidgetConfigureActivity::class.java).setup().get()
        // Without EXTRA_APPWIDGET_ID the screen finishes at once with RESULT_CANCELED.
        assertTrue(stray.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(stray).resultCode)

        // The host opens the configure screen for the new widget; the saved journals are listed.
        val screen = Robolectric.buildActivity(JournalWidgetConfigureActivity::class.java,
            Intent(app, JournalWidgetConfigureActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.list)!!
        // Measuring and laying out makes the list create its row views as children.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val confirm = screen.findViewById<View>(R.id.buttonConfirm)!!
        // Confirm stays disabled until a journal is picked.
        assertEquals(false, confirm.isEnabled)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Compared as sets, so the order of the rows does not matter.
        assertEquals(setOf("Travel", "Work"), rows.map { it.findViewById<TextView>(R.id.journalTitle).text.toString() }.toSet())
        rows.first { it.findViewById<TextView>(R.id.journalTitle).text.toString() == "Work" }.performClick()
        confirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result carries the widget id back, as a widget host expects from a configure screen.
        assertEquals(id, shadowOf(screen).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))

        // Redrawn, the widget shows the journal's cover and today's slots; a tap opens the journal there.
        JournalLongWidget().onUpdate(app, manager, intArrayOf(id))
        val view = widgets.getViewFor(id)
        val coverView = view.findViewById<ImageView>(R.id.journalCover)!!
        // The cover's content description is the picked journal's title.
        assertEquals("Work", coverView.contentDescription)
        // Work has a cover attachment, so the image is a bitmap.
        assertTrue(coverView.drawable is BitmapDrawable)
        assertEquals("11", view.findViewById<TextView>(R.id.dateWeek)!!.text.toString())
        view.findViewById<View>(R.id.weekLayout)!!.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(EntryEditActivity::class.java.name, opened.component!!.className)
        assertEquals("journal-2", opened.getStringExtra("extras.journal"))
        // A week slot holds only year and week, both parsed by Gson as Doubles.
        assertEquals(mapOf("year" to 2026.0, "week" to 11.0), Gson().fromJson(opened.getStringExtra("extras.slot"), Map::class.java))
    }

    @Test
    fun journalWidgetWhoseJournalIsDeletedShowsNoJournalAndOpensTheApp() {
        save("journal-1", mapOf("type" to "Journal", "title" to "Travel"))
        val id = widgets.createWidget(JournalLongWidget::class.java, R.layout.widget_journal)
        // The journal picked on the configure screen, stored as it stores it.
        app.getSharedPreferences("io.sumi.griddiary.widget.JournalWidget", 0).edit().putString("appwidget_$id", "journal-1").commit()
        // The redraw reads the stored journal id, so the cover names Travel.
        JournalLongWidget().onUpdate(app, manager, intArrayOf(id))
        assertEquals("Travel", widgets.getViewFor(id).findViewById<ImageView>(R.id.journalCover)!!.contentDescription)

        // The journal is deleted in the journal tab's sort sheet.
        val sheet = MainTabsTest.openJournalSort(MainTabsTest.pickTab(MainTabsTest.startMain(), R.id.tabJournal))
        (sheet.parent as View).findViewById<View>(R.id.buttonEdit).performClick()
        // Edit mode shows each row's delete button; Travel is the only journal, so it is the first
        // row, and the dialog's positive button confirms the delete.
        MainTabsTest.laidOut(sheet).getChildAt(0).findViewById<View>(R.id.deleteButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The idle lets the delete finish before the widget is redrawn.
        shadowOf(Looper.getMainLooper()).idle()

        // Redrawn, the widget shows no journal, and a tap opens the app.
        JournalLongWidget().onUpdate(app, manager, intArrayOf(id))
        val view = widgets.getViewFor(id)
        // With the journal gone, the description falls back to the widget_journal string.
        assertEquals(app.getString(R.string.widget_journal), view.findViewById<ImageView>(R.id.journalCover)!!.contentDescription)
        view.findViewById<View>(R.id.dayLayout)!!.performClick()
        // The tap now starts LaunchActivity instead of the entry editor.
        assertEquals(LaunchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
