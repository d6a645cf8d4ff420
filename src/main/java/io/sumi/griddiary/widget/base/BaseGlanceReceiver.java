/*
 * Base for the Glance-based widgets: it keeps the library's update and delete handling and adds
 * bookkeeping through WidgetUpdater. getWidgetKey maps the concrete receiver class to a fixed key
 * string. onUpdate and onDeleted pass that same key along with the affected ids, so both calls
 * address the same per-kind entry. Option changes only go to the superclass.
 */
package io.sumi.griddiary.widget.base;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import io.sumi.griddiary.WidgetUpdater;
import io.sumi.griddiary.widget.CalendarLargeWidget;
import io.sumi.griddiary.widget.CalendarLongWidget;
import io.sumi.griddiary.widget.CalendarMiniWidget;
import io.sumi.griddiary.widget.CalendarWidget;
import io.sumi.griddiary.widget.JournalLargeWidget;
import io.sumi.griddiary.widget.JournalLongWidget;
import io.sumi.griddiary.widget.JournalMiniWidget;
import io.sumi.griddiary.widget.StreakLongWidget;
import io.sumi.griddiary.widget.StreakMiniWidget;
import io.sumi.griddiary.widget.StreakWidget;
import io.sumi.griddiary.widget.TodayLargeWidget;
import io.sumi.griddiary.widget.TodayLongWidget;
import io.sumi.griddiary.widget.TodayMiniWidget;
import io.sumi.griddiary.widget.TodayWidget;
import io.sumi.griddiary.widget.TodoWidget;
import kotlin.jvm.internal.Intrinsics;

/**
 * A subclass must be one of the classes tested in getWidgetKey for its ids to be filed under a key
 * of their own.
 */
public abstract class BaseGlanceReceiver extends GlanceAppWidgetReceiver {

    public final String getWidgetKey() {
        if (this instanceof StreakWidget) {
            return "widget.id.list.streak.resp";
        }
        if (this instanceof CalendarWidget) {
            return "widget.id.list.calendar.resp";
        }
        if (this instanceof CalendarMiniWidget) {
            return "widget.id.list.calendar.mini";
        }
        if (this instanceof CalendarLongWidget) {
            return "widget.id.list.calendar.long";
        }
        if (this instanceof CalendarLargeWidget) {
            return "widget.id.list.calendar.large";
        }
        if (this instanceof TodayWidget) {
            return "widget.id.list.today.resp";
        }
        if (this instanceof TodayLongWidget) {
            return "widget.id.list.today.long";
        }
        if (this instanceof TodayLargeWidget) {
            return "widget.id.list.today.large";
        }
        if (this instanceof TodayMiniWidget) {
            return "widget.id.list.today.mini";
        }
        if (this instanceof StreakMiniWidget) {
            return "widget.id.list.streak.mini";
        }
        if (this instanceof StreakLongWidget) {
            return "widget.id.list.streak.long";
        }
        if (this instanceof JournalMiniWidget) {
            return "widget.id.list.journal.mini";
        }
        if (this instanceof JournalLongWidget) {
            return "widget.id.list.journal.long";
        }
        if (this instanceof JournalLargeWidget) {
            return "widget.id.list.journal.large";
        }
        if (this instanceof TodoWidget) {
            return "widget.id.list.todo";
        }
        // A null result reaches WidgetUpdater.update and remove in the same way as
        // BaseWidgetProvider's null does.
        return null;
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(newOptions, "newOptions");
        // Lets the Glance receiver react to the new options before anything else runs.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        Intrinsics.checkNotNullParameter("glance widget options changed " + appWidgetId, "text");
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // The superclass handles the removal first, and then the ids are dropped under this
        // receiver's key.
        super.onDeleted(context, appWidgetIds);
        WidgetUpdater.remove(context, appWidgetIds, getWidgetKey());
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // Glance redraws the widgets through its own update path. WidgetUpdater then gets the same
        // ids with this receiver's key, matching onDeleted.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        WidgetUpdater.update(context, appWidgetIds, getWidgetKey());
    }
}
