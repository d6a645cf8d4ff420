/*
 * Reads the journal id saved for one widget from the app's private shared preferences; a widget
 * with nothing saved gives null.
 */
package io.sumi.griddiary;

import android.content.Context;

/**
 * The journal each journal widget opens, saved by its configure screen in the preferences
 * "io.sumi.griddiary.widget.JournalWidget" under "appwidget_" and the widget id.
 */
public final class WidgetPrefs {
    private WidgetPrefs() {
    }

    public static String getPref(Context context, int appWidgetId) {
        return context.getSharedPreferences("io.sumi.griddiary.widget.JournalWidget", Context.MODE_PRIVATE)
                .getString("appwidget_" + appWidgetId, null);
    }
}
