/*
 * Stand-in for Jetpack Glance's GlanceAppWidget (androidx.glance:glance-appwidget), which no
 * registry here serves. Its Compose renderer is not rebuilt: a widget here gives the RemoteViews
 * of its content, and update() shows them on the widget.
 */
package androidx.glance.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

public abstract class GlanceAppWidget {

    /** The content of the widget appWidgetId. */
    public abstract RemoteViews provideContent(Context context, int appWidgetId);

    public void update(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        appWidgetManager.updateAppWidget(appWidgetId, provideContent(context, appWidgetId));
    }
}
