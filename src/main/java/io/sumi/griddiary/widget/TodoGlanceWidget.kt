package io.sumi.griddiary.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.glance.appwidget.GlanceAppWidget
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.activity.LaunchActivity
import io.sumi.griddiary2.R

/** The content of the to-do widget: the open to-dos of the saved entries, newest first; a tap opens the app. */
class TodoGlanceWidget : GlanceAppWidget() {

    override fun provideContent(context: Context, appWidgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_todo)
        val open = WidgetEntries.todos(GridDiaryApp.instance.database).filter { !it.isChecked }
        // Rows already in the list are cleared before one widget_todo_item row per open to-do is
        // added. Nothing caps how many rows are added.
        views.removeAllViews(R.id.todoList)
        for (todo in open) {
            val item = RemoteViews(context.packageName, R.layout.widget_todo_item)
            item.setTextViewText(R.id.todoText, todo.plainText())
            views.addView(R.id.todoList, item)
        }
        // While there are to-dos, the hint's text is set to an empty string rather than the view
        // being hidden.
        views.setTextViewText(R.id.widgetText, if (open.isEmpty()) context.getString(R.string.widget_todo_empty) else "")
        val intent = Intent(context, LaunchActivity::class.java)
        views.setOnClickPendingIntent(R.id.widgetRoot,
            PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE))
        return views
    }
}
