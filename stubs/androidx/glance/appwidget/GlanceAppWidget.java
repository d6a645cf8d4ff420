/*
 * Stand-in for Jetpack Glance's GlanceAppWidget (androidx.glance:glance-appwidget). Maven Central
 * serves glance-appwidget 1.1.1, but its widgets are Compose content, which this build cannot
 * compile (no Compose compiler plugin) and which the held compiled-Compose widget code is not yet
 * joined to. Its Compose renderer is not rebuilt: a widget here gives the RemoteViews of its
 * content, and update() shows them on the widget.
 */
package androidx.glance.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

public abstract class GlanceAppWidget {

    /** The content of the widget appWidgetId. */
    public abstract RemoteViews provideContent(Context context, int appWidgetId);

    /**
     * Glance's own update is a suspend function that takes a GlanceId and composes content; here
     * it pushes provideContent's views straight to updateAppWidget.
     */
    public void update(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        appWidgetManager.updateAppWidget(appWidgetId, provideContent(context, appWidgetId));
    }
}
