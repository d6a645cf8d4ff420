/*
 * Base for a Couchbase live query bound to a Lifecycle: a subclass builds the Query in
 * createQuery(), and callers set postFilter and rowsListener before start(). start() subscribes to
 * the lifecycle, applies the filter, turns the query live, attaches this listener and starts it;
 * changed() forwards error-free results to rowsListener; stop() runs on ON_DESTROY and undoes the
 * listener, the query and the lifecycle subscription.
 */
package io.sumi.griddiary.couchbase.query;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.Predicate;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseQuery implements LiveQuery.ChangeListener, LifecycleObserver {
    public LiveQuery liveQuery;
    public final Lifecycle lifecycle;
    public Predicate<QueryRow> postFilter;
    public RowsListener rowsListener;

    public abstract Query createQuery();

    public interface RowsListener {
        void onRowsChanged(QueryEnumerator queryEnumerator);
    }

    public void start() {
        lifecycle.addObserver(this);
        Query q = createQuery();
        // postFilter is read only here, so setting it after start() has no effect on the running
        // query.
        Predicate<QueryRow> pf = postFilter;
        if (pf != null) {
            q.setPostFilter(pf);
        }
        liveQuery = q.toLiveQuery();
        if (liveQuery != null) {
            liveQuery.addChangeListener(this);
        }
        if (liveQuery != null) {
           liveQuery.start();
        }
    }

    public BaseQuery(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void changed(LiveQuery.ChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events carrying an error are dropped, as are all events while rowsListener is null.
        if (event.getError() == null) {
            RowsListener listener = rowsListener;
            if (listener != null) {
                QueryEnumerator rows = event.getRows();
                Intrinsics.checkNotNullExpressionValue(rows, "event.rows");
                listener.onRowsChanged(rows);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stop() {
        if (liveQuery != null) {
            if (liveQuery != null) {
                liveQuery.removeChangeListener(this);
            }

            if (liveQuery != null) {
                liveQuery.stop();
            }

            liveQuery = null;
        }

        // The lifecycle observer is removed even when no query was started.
        lifecycle.removeObserver(this);
    }
}
