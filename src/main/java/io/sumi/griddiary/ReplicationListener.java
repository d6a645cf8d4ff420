/*
 * A callback with one method that takes a Couchbase Lite Replication.ChangeEvent, so a lambda can
 * implement it.
 */
package io.sumi.griddiary;

import com.couchbase.lite.replicator.Replication;

/**
 * Receives replication change events.
 */
public interface ReplicationListener {
    void onReplicationChange(Replication.ChangeEvent changeEvent);
}
