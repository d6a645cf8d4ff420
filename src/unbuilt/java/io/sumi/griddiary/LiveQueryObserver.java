/*
 * Ties a Couchbase Lite live query to a lifecycle. Subclasses supply the query; start() registers
 * with the lifecycle, applies any post-filter, converts the query to a live query and starts it
 * with this object as listener. changed() forwards error-free results to callback, and stop(),
 * annotated for ON_DESTROY, detaches everything.
 */
package io.sumi.griddiary;

import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import kotlin.jvm.internal.Intrinsics;

public abstract class LiveQueryObserver implements LiveQuery.ChangeListener, LifecycleObserver2 {
    public final Lifecycle lifecycle;
    public LiveQuery liveQuery;
    public Filter postFilter;
    public QueryRowsListener callback;

    public LiveQueryObserver(Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
    }

    public abstract Query createQuery();

    @Override
    public final void changed(LiveQuery.ChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events carrying an error are dropped, and nothing is delivered while callback is null;
        // callback is read on each event, so it can be assigned after start().
        if (event.getError() == null) {
            QueryRowsListener liveCallback = this.callback;
            if (liveCallback != null) {
                QueryEnumerator rows = event.getRows();
                Intrinsics.checkNotNullExpressionValue(rows, "getRows(...)");
                liveCallback.onRowsChanged(rows);
            }
        }
    }

    public void start() {
        this.lifecycle.addObserver(this);
        // postFilter is read only here, so it must be set before start() to take effect.
        Query query = createQuery();
        if (postFilter != null)
            query.setPostFilter(postFilter);
        liveQuery = query.toLiveQuery();
        if (liveQuery != null) liveQuery.addChangeListener(this);
        if (liveQuery != null) liveQuery.start();
    }

    @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
    public void stop() {
        if (liveQuery != null) {
            if (liveQuery != null) liveQuery.removeChangeListener(this);
            if (liveQuery != null) liveQuery.stop();
            // Clearing liveQuery makes a repeated stop() skip the query teardown.
            liveQuery = null;
        }
        // The lifecycle observer is removed even when no live query was running.
        lifecycle.removeObserver(this);
    }
}
