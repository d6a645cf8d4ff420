/*
 * Stand-in for Jetpack Glance's GlanceAppWidgetReceiver (androidx.glance:glance-appwidget; served
 * at 1.1.1 but its Compose content cannot be compiled here, see GlanceAppWidget). Glance composes
 * a widget's content and renders it to RemoteViews; that renderer is not rebuilt. This receiver asks its GlanceAppWidget for the RemoteViews of each of
 * its widgets and hands them to the AppWidgetManager.
 */
package androidx.glance.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

public abstract class GlanceAppWidgetReceiver extends AppWidgetProvider {

    /** The widget this receiver shows. */
    public abstract GlanceAppWidget getGlanceAppWidget();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            getGlanceAppWidget().update(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
                                          Bundle newOptions) {
        getGlanceAppWidget().update(context, appWidgetManager, appWidgetId);
    }

    /**
     * Empty here, whereas Glance's receiver has its widget drop the state it kept for the deleted
     * ids.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
    }
}
