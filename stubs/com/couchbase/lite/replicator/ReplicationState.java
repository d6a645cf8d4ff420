// Stand-in for Couchbase Lite 1.x (com.couchbase.lite.replicator), which no registry serves: the
// states a replication passes through.
package com.couchbase.lite.replicator;

public enum ReplicationState {
    INITIAL,
    RUNNING,
    IDLE,
    OFFLINE,
    STOPPING,
    STOPPED
}
