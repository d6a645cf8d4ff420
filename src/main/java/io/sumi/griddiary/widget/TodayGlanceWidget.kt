/*
 * Draws the today widgets from one clock reading: a date heading, then the non-empty summaries of
 * the entries in today's day slot, one per line. A tap opens LaunchActivity with that same slot.
 */
package io.sumi.griddiary.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.glance.appwidget.GlanceAppWidget
import com.google.gson.Gson
import io.sumi.griddiary.DateRangeHelper
import io.sumi.griddiary.EntryQueryBuilder
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.activity.LaunchActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary2.R
import org.joda.time.DateTime

/**
 * The content of the today widgets: today's date and what today's entries say, or a hint while
 * nothing is written; a tap opens the app with today's slot as JSON under "extras.slot".
 */
class TodayGlanceWidget : GlanceAppWidget() {

    override fun provideContent(context: Context, appWidgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_today)
        // The clock is read once, so the date shown and the slot that is queried and sent agree
        // even if the draw crosses midnight.
        val now = DateTime()
        // The Joda pattern gives the full weekday, the full month name and the day of month, in
        // the default locale.
        views.setTextViewText(R.id.widgetDate, now.toString("EEEE, MMMM d"))
        val database = GridDiaryApp.instance.database
        val slot = DateRangeHelper.dayRange(now)
        val text = EntryQueryBuilder(database).buildSlotQuery(slot, null).run()
            .mapNotNull { row -> row.document?.properties?.let(Entry::fromRow)?.getSummary(database) }
            .filter { it.isNotEmpty() }
            .joinToString("\n")
        views.setTextViewText(R.id.widgetText, text.ifEmpty { context.getString(R.string.widget_today_empty) })
        val open = Intent(context, LaunchActivity::class.java).putExtra("extras.slot", Gson().toJson(slot.toMap()))
        // Extras are not part of a PendingIntent's identity. FLAG_UPDATE_CURRENT is what replaces
        // the old slot in the intent already held for this widget id.
        views.setOnClickPendingIntent(R.id.widgetRoot,
            PendingIntent.getActivity(context, appWidgetId, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        return views
    }
}
