/*
 * Answers every Couchbase Lite database change by scheduling, on the owning watcher's scheduler, a
 * new ConnectionCallbacksAdapter built from the watcher and 2; nothing in the event itself is
 * read.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;

public final class DatabaseChangeListener implements Database.ChangeListener {
    public final DatabaseWatcher owner;

    public DatabaseChangeListener(DatabaseWatcher watcher) {
        this.owner = watcher;
    }

    @Override // com.couchbase.lite.Database.ChangeListener
    public final void changed(Database.ChangeEvent changeEvent) {
        DatabaseWatcher watcher = this.owner;
        watcher.scheduler.schedule(new ConnectionCallbacksAdapter(watcher, 2));
    }
}
