package io.sumi.griddiary.widget

import android.appwidget.AppWidgetManager
import android.widget.TextView
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.WidgetUpdater
import io.sumi.griddiary.activity.LaunchActivity
import com.google.gson.Gson
import io.sumi.griddiary.widget.base.BaseGlanceReceiver
import io.sumi.griddiary2.R
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    @Test
    fun eachPlacedWidgetIsFilledAndKeptUnderItsOwnKey() {
        val app = GridDiaryApp.instance
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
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
            val id = widgets.createWidget(provider, R.layout.widget_today)
            assertEquals(listOf(id), WidgetUpdater.read(app, "widget.id.list.$key"))
            assertTrue(widgets.getViewFor(id) != null)
            // Removing the widget drops its id from its kind's list.
            (provider.getDeclaredConstructor().newInstance() as BaseGlanceReceiver).onDeleted(app, intArrayOf(id))
            assertEquals(emptyList<Int>(), WidgetUpdater.read(app, "widget.id.list.$key"))
        }
        val today = widgets.getViewFor(widgets.createWidget(TodayWidget::class.java, R.layout.widget_today))
        assertEquals(DateTime().toString("EEEE, MMMM d"), today.findViewById<TextView>(R.id.widgetDate)!!.text.toString())
    }

    @Test
    fun journalWidgetShowsTodaysSlotsAndOpensItsJournalAtTheTappedOne() {
        val app = GridDiaryApp.instance
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(JournalLongWidget::class.java, R.layout.widget_journal)
        // The journal chosen when the widget was configured, as the configure screen saves it.
        app.getSharedPreferences("io.sumi.griddiary.widget.JournalWidget", 0).edit()
            .putString("appwidget_$id", "journal-1").commit()
        JournalLongWidget().onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(id))

        val view = widgets.getViewFor(id)
        val now = DateTime()
        assertEquals(now.dayOfMonth.toString(), view.findViewById<TextView>(R.id.dateDay)!!.text.toString())
        assertEquals(now.weekOfWeekyear.toString(), view.findViewById<TextView>(R.id.dateWeek)!!.text.toString())
        assertEquals(now.year.toString(), view.findViewById<TextView>(R.id.dateYear)!!.text.toString())

        view.findViewById<android.view.View>(R.id.weekLayout)!!.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, opened.component!!.className)
        assertEquals("journal-1", opened.getStringExtra("extras.journal"))
        val slot = Gson().fromJson(opened.getStringExtra("extras.slot"), Map::class.java)
        assertEquals(now.weekOfWeekyear.toDouble(), slot["week"])
    }
}
