/*
 * Keeps home-screen widgets current as the app moves between foreground and background, as a
 * lifecycle observer whose ON_STOP and ON_START handlers first forward to an
 * AppBackgroundObserver. On stop, for each of fifteen widget provider classes, it reads a JSON
 * list of widget ids from the default preferences and broadcasts an app-widget update to that
 * class. On start it calls WidgetRefresher.refresh().
 */
package io.sumi.griddiary.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;

import io.sumi.griddiary.DestroyAware;
import io.sumi.griddiary.EmptyPreferenceException;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.WidgetRefresher;
import io.sumi.gridkit.callbacks.AppBackgroundObserver;

public final class WidgetBackgroundUpdater implements DestroyAware {
    /**
     * Used both to read preferences and as the sending context and package of each update
     * broadcast.
     */
    public final Context appContext;
    public final AppBackgroundObserver backgroundObserver;

    /**
     * Reads the preference under identifier as a JSON int array, so "[3,7]" gives ids 3 and 7, and
     * sends ACTION_APPWIDGET_UPDATE with those ids to widgetClass. An empty value, malformed JSON
     * or a JSON null each end as an empty id array, and the broadcast is still sent.
     */
    public final <T extends AppWidgetProvider> void broadcastWidgetUpdate(String identifier,
                                                                           Class<T> widgetClass) {
        Context context = appContext;
        Gson gson = new Gson();
        Object ids = null;
        try {
            String json = PreferenceManager.getDefaultSharedPreferences(context).getString(identifier, "");
            // An empty string is turned into an exception so it takes the same fallback as
            // unparsable JSON.
            if (TextUtils.isEmpty(json)) {
                throw new EmptyPreferenceException();
            }
            ids = gson.fromJson(json, int[].class);
        } catch (Exception e) {
            // A missing or unreadable id list means no widgets to update
        }
        int[] allClassWidgets = (int[]) ids;
        int[] widgetIds = new int[0];
        if (allClassWidgets != null) {
            widgetIds = allClassWidgets;
        }
        // The explicit intent reaches only widgetClass, so each provider gets just its own id
        // list.
        Intent updateedIntent = new Intent(appContext, widgetClass);
        updateedIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateedIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        appContext.sendBroadcast(updateedIntent);
    }

    /**
     * Each provider class is paired with its own preference key; a widget type without a line here
     * is not updated when the app goes to the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onMoveToBackground() {
        backgroundObserver.onMoveToBackground();
        broadcastWidgetUpdate("widget.id.list.today.long",
                TodayLongWidget.class);
        broadcastWidgetUpdate("widget.id.list.today.mini",
                TodayMiniWidget.class);
        broadcastWidgetUpdate("widget.id.list.today.large",
                TodayLargeWidget.class);
        broadcastWidgetUpdate("widget.id.list.today.resp",
                TodayWidget.class);
        broadcastWidgetUpdate("widget.id.list.journal.long",
                JournalLongWidget.class);
        broadcastWidgetUpdate("widget.id.list.journal.mini",
                JournalMiniWidget.class);
        broadcastWidgetUpdate("widget.id.list.journal.large",
                JournalLargeWidget.class);
        broadcastWidgetUpdate("widget.id.list.streak.mini",
                StreakMiniWidget.class);
        broadcastWidgetUpdate("widget.id.list.streak.long",
                StreakLongWidget.class);
        broadcastWidgetUpdate("widget.id.list.streak.resp",
                StreakWidget.class);
        broadcastWidgetUpdate("widget.id.list.calendar.mini",
                CalendarMiniWidget.class);
        broadcastWidgetUpdate("widget.id.list.calendar.long",
                CalendarLongWidget.class);
        broadcastWidgetUpdate("widget.id.list.calendar.large",
                CalendarLargeWidget.class);
        broadcastWidgetUpdate("widget.id.list.calendar.resp",
                CalendarWidget.class);
        broadcastWidgetUpdate("widget.id.list.todo",
                TodoWidget.class);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        backgroundObserver.onMoveToForeground();
        WidgetRefresher.refresh();
    }

    public WidgetBackgroundUpdater(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        this.backgroundObserver = new AppBackgroundObserver();
    }
}
