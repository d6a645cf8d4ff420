package io.sumi.griddiary.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.sumi.griddiary.Analytics;
import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.WidgetPrefs;
import io.sumi.griddiary.WidgetUpdater;
import io.sumi.griddiary.activity.EntryEditActivity;
import io.sumi.griddiary.activity.LaunchActivity;
import io.sumi.griddiary.couchbase.models.Entry;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Common provider for the classic widgets: every update and every options change goes through
 * refresh().
 */
public abstract class BaseWidgetProvider extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // No widget key is passed here, unlike the Glance receivers, which pass their own key.
        WidgetUpdater.update(context, appWidgetIds, null);
        // refresh() runs once per id, so one broadcast for three widgets triggers three refreshes;
        // an empty id array triggers none.
        for (int ignored : appWidgetIds) {
            refresh();
        }
    }

    public abstract void refresh();

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(newOptions, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        Intrinsics.checkNotNullParameter("onAppWidgetOptionsChanged: " + appWidgetId, "text");
        // Options change, for example a resize, refreshes the widget before the new option entries
        // are walked.
        refresh();
        Set<String> keys = newOptions.keySet();
        if (keys != null) {
            for (String k : keys) {
                Intrinsics.checkNotNullParameter(k + " : " + newOptions.get(k), "text");
            }
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onDeleted(context, appWidgetIds);
        WidgetUpdater.remove(context, appWidgetIds, null);
    }

    /**
     * Only the class name is logged, so the analytics events show which widget type was first
     * added or last removed.
     */
    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter("widget enabled " + getClass().getSimpleName(), "text");
        Analytics.logEvent("WIDGET_ENABLED", getClass().getSimpleName());
    }

    @Override
    public final void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter("widget disabled " + getClass().getSimpleName(), "text");
        Analytics.logEvent("WIDGET_DISABLED", getClass().getSimpleName());
    }

    public static final ClickHandler clickHandler = new ClickHandler();

    /** The taps of the classic widgets. */
    public static final class ClickHandler {
        /**
         * Opens the entry editor of the widget's journal (saved when it was configured) at the
         * slot tapped on the widget appWidgetId, as the app opens an entry: the journal under
         * "extras.journal", the slot as JSON under "extras.slot". A widget with no journal yet,
         * or whose journal is deleted, opens the app.
         */
        public final PendingIntent createClickIntent(Context context, int appWidgetId, Entry.Slot slot) {
            String journal = WidgetPrefs.getPref(context, appWidgetId);
            boolean open = journal != null && GridDiaryApp.getInstance().getDatabase().getExistingDocument(journal) != null;
            Intent intent = open ? EntryEditActivity.createIntent(context, journal, slot) : new Intent(context, LaunchActivity.class);
            // One request code per widget and slot kind, so the four taps keep their own extras;
            // the app's start is under the widget id, as the other widgets' starts are, so that no
            // other widget's start shares it (and its extras).
            int requestCode = open ? appWidgetId * 4 + slot.getCategory().ordinal() : appWidgetId;
            return PendingIntent.getActivity(context, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
    }
}
