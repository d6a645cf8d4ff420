/*
 * Runs, for every row a live query reports, a ConflictRunnable inside a transaction on the app
 * database, and tears the query down when its activity is destroyed. The constructor subscribes to
 * the activity's lifecycle, changed() handles each batch of rows, and stop() on ON_DESTROY stops
 * the query, detaches this listener and unsubscribes from the lifecycle.
 */
package io.sumi.griddiary.couchbase;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.couchbase.lite.Database;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;

import io.sumi.griddiary.ConflictRunnable;
import io.sumi.griddiary.DestroyAware;
import io.sumi.griddiary.GridDiaryApp;
import kotlin.jvm.internal.Intrinsics;

public final class ConflictHandler implements DestroyAware, LiveQuery.ChangeListener {

    public final AppCompatActivity activity;
    public LiveQuery liveQuery;

    public ConflictHandler(AppCompatActivity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public final void changed(LiveQuery.ChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter("found conflict, rows: " + event.getRows().getCount(), "text");

        QueryEnumerator rows = event.getRows();
        Intrinsics.checkNotNullExpressionValue(rows, "event.rows");
        int count = rows.getCount();
        // Each row gets its own runInTransaction call; an event with zero rows runs nothing.
        for (int i = 0; i < count; i++) {
            QueryRow row = rows.getRow(i);
            Database database = GridDiaryApp.getInstance().getDatabase();
            database.runInTransaction(new ConflictRunnable(2, row, this));
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void stop() {
        LiveQuery query;
        query = this.liveQuery;
        // Both null checks let stop() complete when no live query was ever assigned.
        if (query != null) {
            query.stop();
        }

        query = this.liveQuery;
        if (query != null) {
            query.removeChangeListener(this);
        }

        // Clearing the field makes a repeated stop() skip the query steps.
        this.liveQuery = null;
        activity.getLifecycle().removeObserver(this);
    }
}
