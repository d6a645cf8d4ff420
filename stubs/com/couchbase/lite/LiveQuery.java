// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: a query kept
// running: once started it runs again after each committed change to its database and tells its
// listeners (on the thread that made the change) whenever the rows differ.
package com.couchbase.lite;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveQuery extends Query {

    public interface ChangeListener {
        void changed(ChangeEvent event);
    }

    public static class ChangeEvent {
        private final LiveQuery source;
        private final QueryEnumerator rows;
        private final Throwable error;

        ChangeEvent(LiveQuery source, QueryEnumerator rows, Throwable error) {
            this.source = source;
            this.rows = rows;
            this.error = error;
        }

        public LiveQuery getSource() {
            return source;
        }

        /** The new rows (a fresh enumerator on each call); null with an error. */
        public QueryEnumerator getRows() {
            return rows == null ? null : rows.copy();
        }

        public Throwable getError() {
            return error;
        }
    }

    private final List<ChangeListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean started;
    private QueryEnumerator rows;

    LiveQuery(Query query) {
        super(query);
    }

    public void addChangeListener(ChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /** Runs the query now and again after every change, until stopped. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        synchronized (this) {
            rows = null;
        }
        database.addLiveQuery(this);
        // The first run happens here, on the caller's thread, before start returns; Couchbase Lite
        // runs a live query in the background and tells its listeners later.
        update();
    }

    public void stop() {
        started = false;
        database.removeLiveQuery(this);
    }

    /** The latest rows, running the query first when it has not run yet. */
    public QueryEnumerator getRows() {
        // A first call runs the query at once on the caller's thread and leaves the live query
        // stopped; Couchbase Lite's getRows starts the live query instead and gives null until
        // that first run finishes.
        synchronized (this) {
            if (rows == null) {
                rows = run();
            }
            return rows.copy();
        }
    }

    void databaseChanged() {
        if (started) {
            update();
        }
    }

    private void update() {
        ChangeEvent event;
        synchronized (this) {
            try {
                QueryEnumerator fresh = run();
                if (fresh.sameRows(rows)) {
                    return;
                }
                rows = fresh;
                event = new ChangeEvent(this, fresh, null);
            } catch (RuntimeException error) {
                event = new ChangeEvent(this, null, error);
            }
        }
        for (ChangeListener listener : listeners) {
            listener.changed(event);
        }
    }
}
