/*
 * Rebuilds the calendar widget's RemoteViews on each call: the month title, then one row of seven
 * day cells per week, marking days with an entry and today.
 */
package io.sumi.griddiary.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.glance.appwidget.GlanceAppWidget
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.activity.LaunchActivity
import io.sumi.griddiary2.R
import org.joda.time.LocalDate

/**
 * The content of the calendar widgets: this month's days in weeks from Monday, the days with an
 * entry marked and today's number in the accent colour; a tap opens the app.
 */
class CalendarGlanceWidget : GlanceAppWidget() {

    override fun provideContent(context: Context, appWidgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_calendar)
        val today = LocalDate()
        val first = today.withDayOfMonth(1)
        views.setTextViewText(R.id.widgetDate, first.toString("MMMM yyyy"))
        val written = WidgetEntries.daysWritten(GridDiaryApp.instance.database).toSet()
        // Clears the rows of the last build so a refresh does not stack a second grid.
        views.removeAllViews(R.id.calendarGrid)
        // Joda numbers Monday 1 to Sunday 7, so this steps back to that week's Monday; a 1st on
        // Wednesday goes back two days.
        var weekStart = first.minusDays(first.dayOfWeek - 1)
        // Rows run until the first day of next month: a 28-day month starting Monday gives 4, a
        // 31-day month starting Sunday gives 6.
        while (weekStart.isBefore(first.plusMonths(1))) {
            val week = RemoteViews(context.packageName, R.layout.widget_calendar_week)
            for (i in 0 until 7) {
                val day = weekStart.plusDays(i)
                val cell = RemoteViews(context.packageName, R.layout.widget_calendar_day)
                if (day.monthOfYear == first.monthOfYear) {
                    cell.setTextViewText(R.id.calendarDay, day.dayOfMonth.toString())
                    // An entry wins over today, so today with an entry shows the written style
                    // instead of the today colour.
                    if (day in written) {
                        cell.setInt(R.id.calendarDay, "setBackgroundResource", R.drawable.widget_day_written)
                        cell.setTextColor(R.id.calendarDay, context.getColor(R.color.widget_day_written_text))
                    } else if (day == today) {
                        cell.setTextColor(R.id.calendarDay, context.getColor(R.color.widget_today_text))
                    }
                }
                week.addView(R.id.calendarWeek, cell)
            }
            views.addView(R.id.calendarGrid, week)
            weekStart = weekStart.plusWeeks(1)
        }
        val open = Intent(context, LaunchActivity::class.java)
        // The widget id as request code keeps one PendingIntent per widget.
        views.setOnClickPendingIntent(R.id.widgetRoot,
            PendingIntent.getActivity(context, appWidgetId, open, PendingIntent.FLAG_IMMUTABLE))
        return views
    }
}
