package io.sumi.griddiary.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.glance.appwidget.GlanceAppWidget
import io.sumi.griddiary.activity.LaunchActivity
import io.sumi.griddiary2.R
import org.joda.time.DateTime

/** The content of the todo widgets: todo with today's date; a tap opens the app. */
class TodoGlanceWidget : GlanceAppWidget() {

    override fun provideContent(context: Context, appWidgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_todo)
        views.setTextViewText(R.id.widgetDate, DateTime().toString("MMMM d"))
        val open = Intent(context, LaunchActivity::class.java)
        views.setOnClickPendingIntent(R.id.widgetRoot,
            PendingIntent.getActivity(context, appWidgetId, open, PendingIntent.FLAG_IMMUTABLE))
        return views
    }
}
