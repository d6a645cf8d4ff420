/*
 * Maps the status of a Couchbase Lite replication change event to the string resource that the
 * sync screen shows.
 */
package io.sumi.griddiary;

import com.couchbase.lite.replicator.Replication;

import io.sumi.griddiary2.R;

/** The words the sync info screen shows for the state of a replication change. */
public final class SyncStatusLabels {
    private SyncStatusLabels() {
    }

    /** The string resource naming the event's status: syncing, up to date, offline or stopped. */
    public static int getStatusLabel(Replication.ChangeEvent event) {
        switch (event.getStatus()) {
            case REPLICATION_ACTIVE:
                return R.string.sync_status_active;
            case REPLICATION_IDLE:
                return R.string.sync_status_idle;
            case REPLICATION_OFFLINE:
                return R.string.sync_status_offline;
            // Every status without its own case, stopped among them, gets the stopped label. A
            // null status throws NullPointerException at the switch.
            default:
                return R.string.sync_status_stopped;
        }
    }
}
