/*
 * Builds the RemoteViews for the journal widgets. JournalWidget's renderer fills the layout first.
 * The cover is then reset to the logo and a generic label, and replaced with the configured
 * journal's title and rounded cover only when the whole lookup chain succeeds.
 */
package io.sumi.griddiary.widget

import android.content.Context
import android.widget.RemoteViews
import androidx.glance.appwidget.GlanceAppWidget
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.Toasts
import io.sumi.griddiary.WidgetPrefs
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary2.R

/**
 * The content of the journal widgets: the cover of the widget's journal (chosen on the configure
 * screen) and today's day, week, month and year, each opening the journal at that slot
 * (JournalWidget's renderer fills them).
 */
class JournalGlanceWidget : GlanceAppWidget() {

    override fun provideContent(context: Context, appWidgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_journal)
        JournalWidget.Companion.updateViews(views, context, appWidgetId)
        // The placeholder until the journal's own cover and title are set: a widget redrawn after
        // its journal is deleted shows no journal.
        views.setImageViewResource(R.id.journalCover, R.drawable.ic_logo_start)
        views.setContentDescription(R.id.journalCover, context.getString(R.string.widget_journal))
        // The lookup fails and the placeholder stays in three cases: WidgetPrefs has no journal id
        // for this widget id, the document no longer exists, or Journal.fromRow yields null.
        val journal = WidgetPrefs.getPref(context, appWidgetId)
            ?.let { GridDiaryApp.instance.database.getExistingDocument(it) }
            ?.let { Journal.fromRow(it.properties) }
        if (journal != null) {
            views.setContentDescription(R.id.journalCover, journal.title)
            // If the cover thumbnail fails to load, the logo stays, but the title has already
            // become the content description. Otherwise the square is rounded with a radius of
            // Toasts.toPx(8).
            journal.cover?.let { cover ->
                JournalWidget.Companion.loadSquareThumbnail(cover, Toasts.dpToPx(COVER_SIZE))?.let { square ->
                    views.setImageViewBitmap(R.id.journalCover,
                        JournalWidget.WidgetRenderer.roundCorners(JournalWidget.Companion, square, Toasts.toPx(8), false, 0))
                }
            }
        }
        return views
    }

    private companion object {
        /**
         * Edge of the square cover thumbnail in dp; Toasts.dpToPx turns it into pixels before
         * loading.
         */
        const val COVER_SIZE = 40
    }
}
