package io.sumi.griddiary.widget

import android.content.Context
import android.widget.RemoteViews
import androidx.glance.appwidget.GlanceAppWidget
import io.sumi.griddiary2.R

/**
 * The content of the journal widgets: today's day, week, month and year, each opening the
 * widget's journal at that slot (JournalWidget's renderer fills them).
 */
class JournalGlanceWidget : GlanceAppWidget() {

    override fun provideContent(context: Context, appWidgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_journal)
        JournalWidget.Companion.updateViews(views, context, appWidgetId)
        return views
    }
}
