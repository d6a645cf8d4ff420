/*
 * Draws the streak widgets. Every draw reads all entries, reduces them to distinct day dates and
 * has WidgetEntries.streaks count the current and longest runs. The whole widget then opens
 * LaunchActivity.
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

/** The content of the streak widgets: the current and the longest streak of days written; a tap opens the app. */
class StreakGlanceWidget : GlanceAppWidget() {

    override fun provideContent(context: Context, appWidgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_streak)
        val (current, longest) = WidgetEntries.streaks(WidgetEntries.daysWritten(GridDiaryApp.instance.database))
        views.setTextViewText(R.id.streakCurrent, current.toString())
        views.setTextViewText(R.id.streakLongest, longest.toString())
        val open = Intent(context, LaunchActivity::class.java)
        // Using the widget id as the request code gives each placed widget its own PendingIntent.
        // FLAG_IMMUTABLE keeps the receiving side from changing the intent.
        views.setOnClickPendingIntent(R.id.widgetRoot,
            PendingIntent.getActivity(context, appWidgetId, open, PendingIntent.FLAG_IMMUTABLE))
        return views
    }
}
