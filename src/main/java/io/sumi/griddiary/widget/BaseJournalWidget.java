/*
 * Classic journal widget base: on removal it runs the shared cleanup, then drops the stored
 * journal setting of each removed widget.
 */
package io.sumi.griddiary.widget;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseJournalWidget extends BaseWidgetProvider {

    public static final int UNSET_ID = 0;

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // The parent passes the ids to WidgetUpdater.remove before the per-widget keys are dropped
        // below.
        super.onDeleted(context, appWidgetIds);
        for (int id : appWidgetIds) {
            Intrinsics.checkNotNullParameter("journal widget: " + id, "text");
            // Drop the stored configuration of the removed widget.
            SharedPreferences.Editor editor = context.getSharedPreferences("io.sumi.griddiary.widget.JournalWidget", Context.MODE_PRIVATE).edit();
            // There is one key per widget id, so removing id 12 clears only "appwidget_12".
            editor.remove("appwidget_" + id);
            editor.apply();
        }
    }

}
