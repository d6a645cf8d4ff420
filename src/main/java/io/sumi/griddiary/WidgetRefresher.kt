/*
 * Sends an update broadcast to each widget provider class listed here that has widgets placed,
 * using the application instance as context. A new widget kind is refreshed only once its class is
 * added to providers.
 */
package io.sumi.griddiary

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import io.sumi.griddiary.widget.CalendarLargeWidget
import io.sumi.griddiary.widget.CalendarLongWidget
import io.sumi.griddiary.widget.CalendarMiniWidget
import io.sumi.griddiary.widget.CalendarWidget
import io.sumi.griddiary.widget.JournalLargeWidget
import io.sumi.griddiary.widget.JournalLongWidget
import io.sumi.griddiary.widget.JournalMiniWidget
import io.sumi.griddiary.widget.StreakLongWidget
import io.sumi.griddiary.widget.StreakMiniWidget
import io.sumi.griddiary.widget.StreakWidget
import io.sumi.griddiary.widget.TodayLargeWidget
import io.sumi.griddiary.widget.TodayLongWidget
import io.sumi.griddiary.widget.TodayMiniWidget
import io.sumi.griddiary.widget.TodayWidget
import io.sumi.griddiary.widget.TodoWidget

/** Redraws every placed widget of the app: each kind's provider gets an update for its widgets. */
object WidgetRefresher {
    /**
     * Fifteen provider classes; their order only decides the order of the broadcasts.
     */
    private val providers = listOf(
        TodayWidget::class.java, TodayMiniWidget::class.java, TodayLongWidget::class.java, TodayLargeWidget::class.java,
        JournalMiniWidget::class.java, JournalLongWidget::class.java, JournalLargeWidget::class.java,
        CalendarWidget::class.java, CalendarMiniWidget::class.java, CalendarLongWidget::class.java,
        CalendarLargeWidget::class.java, StreakWidget::class.java, StreakMiniWidget::class.java,
        StreakLongWidget::class.java, TodoWidget::class.java,
    )

    @JvmStatic
    fun refresh() {
        val context = GridDiaryApp.instance
        // When no AppWidgetManager comes back, nothing is sent.
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (provider in providers) {
            val ids = manager.getAppWidgetIds(ComponentName(context, provider))
            // Kinds with no placed widgets get no broadcast: with only two TodayMiniWidget
            // widgets, ids 5 and 9, a single intent goes out, carrying [5, 9].
            if (ids.isEmpty()) continue
            // An explicit intent with the action and id extra the system uses for widget updates,
            // so only this provider receives it.
            context.sendBroadcast(Intent(context, provider)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        }
    }
}
