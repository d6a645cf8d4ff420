package io.sumi.griddiary;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.couchbase.query.JournalQuery;
import io.sumi.griddiary.widget.JournalWidgetConfigureActivity;

import java.util.ArrayList;

/**
 * The journal widget configure screen's callbacks, picked by kind: 16 lists the journals the
 * journal query gives; 15 is the confirm button, which binds the widget to the chosen journal.
 */
public final class ConfigCallback implements JournalQuery.ResultCallback, View.OnClickListener {
    public final JournalWidgetConfigureActivity activity;
    public final int kind;

    public ConfigCallback(JournalWidgetConfigureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(ArrayList<Journal> journals) {
        Checks.checkNotNullParameter(journals, "journals");
        activity.items.clear();
        activity.items.addAll(journals);
        activity.getListView().getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        String journalId = activity.widgetPref;
        // Nothing is saved and the screen stays open while no journal is chosen.
        if (journalId == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("io.sumi.griddiary.widget.JournalWidget", 0).edit();
        editor.putString("appwidget_" + activity.appWidgetId, journalId);
        editor.apply();
        Intent intent = new Intent();
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId);
        // RESULT_OK with EXTRA_APPWIDGET_ID is what the widget host needs to keep the new widget.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
