/*
 * Copies each journal query result into the configure activity's items, replacing whatever it
 * held, and tells the list's adapter to redraw every row; a later result overwrites an earlier one
 * rather than adding to it.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.couchbase.query.JournalQuery;
import io.sumi.griddiary.widget.JournalWidgetConfigureActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The journal widget configure screen's callbacks, picked by kind: 16 lists the journals the
 * journal query gives.
 */
public final class ConfigCallback implements JournalQuery.ResultCallback {
    public final JournalWidgetConfigureActivity activity;
    public final int kind;

    public ConfigCallback(JournalWidgetConfigureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(ArrayList<Journal> journals) {
        // A null list throws here, before items is cleared, so the shown list is left as it was.
        Intrinsics.checkNotNullParameter(journals, "journals");
        activity.items.clear();
        activity.items.addAll(journals);
        activity.getListView().getAdapter().notifyDataSetChanged();
    }
}
