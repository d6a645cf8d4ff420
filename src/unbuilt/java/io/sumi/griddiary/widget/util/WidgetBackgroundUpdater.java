/*
 * Runs background and foreground work for home-screen widgets on lifecycle stop and start events,
 * on top of an AppBackgroundObserver it creates and forwards each event to. On stop it first
 * updates the shared background state. Then, unless WidgetPermissions reports the context as
 * restricted, it saves the ids of fourteen widget classes through WidgetIdStore. On start it
 * updates the state and asks WidgetRefresher to refresh.
 */
package io.sumi.griddiary.widget.util;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import io.sumi.griddiary.DestroyAware;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.WidgetPermissions;
import io.sumi.griddiary.WidgetRefresher;
import io.sumi.griddiary.WidgetIdStore;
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
import io.sumi.gridkit.callbacks.AppBackgroundObserver;

public final class WidgetBackgroundUpdater implements DestroyAware {
    public WidgetBackgroundUpdater(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The wrapped observer's inBackground and backgroundTimer are static, so this instance
        // updates the same state as any other AppBackgroundObserver.
        this.backgroundObserver = new AppBackgroundObserver();
    }

    public final Context context;
    public final AppBackgroundObserver backgroundObserver;

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onMoveToBackground() {
        // Forwarded before the permission check, so the background state changes even when no
        // widget ids are stored.
        backgroundObserver.onMoveToBackground();
        Context context = this.context;
        // Returning here skips all the storeWidgetIds calls below, so nothing is saved for any
        // widget type on a restricted context.
        if (WidgetPermissions.isRestricted(context)) {
            return;
        }
        // Store the ids of every widget type under its own key
        WidgetIdStore.storeWidgetIds(context, TodayLongWidget.class, "widget.id.list.today.long");
        WidgetIdStore.storeWidgetIds(context, TodayMiniWidget.class, "widget.id.list.today.mini");
        WidgetIdStore.storeWidgetIds(context, TodayLargeWidget.class, "widget.id.list.today.large");
        WidgetIdStore.storeWidgetIds(context, TodayWidget.class, "widget.id.list.today.resp");
        WidgetIdStore.storeWidgetIds(context, JournalLongWidget.class, "widget.id.list.journal.long");
        WidgetIdStore.storeWidgetIds(context, JournalMiniWidget.class, "widget.id.list.journal.mini");
        WidgetIdStore.storeWidgetIds(context, JournalLargeWidget.class, "widget.id.list.journal.large");
        WidgetIdStore.storeWidgetIds(context, StreakMiniWidget.class, "widget.id.list.streak.mini");
        WidgetIdStore.storeWidgetIds(context, StreakLongWidget.class, "widget.id.list.streak.long");
        WidgetIdStore.storeWidgetIds(context, StreakWidget.class, "widget.id.list.streak.resp");
        WidgetIdStore.storeWidgetIds(context, CalendarMiniWidget.class, "widget.id.list.calendar.mini");
        WidgetIdStore.storeWidgetIds(context, CalendarLongWidget.class, "widget.id.list.calendar.long");
        WidgetIdStore.storeWidgetIds(context, CalendarLargeWidget.class, "widget.id.list.calendar.large");
        WidgetIdStore.storeWidgetIds(context, CalendarWidget.class, "widget.id.list.calendar.resp");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // The state is updated before the refresh, so the refresh runs with inBackground already
        // false.
        backgroundObserver.onMoveToForeground();
        WidgetRefresher.refresh(false, null);
    }
}
