/*
 * Builds a table that maps Couchbase Lite replication status ordinals to small case numbers, so
 * code can switch over a status using plain ints.
 */
package io.sumi.griddiary;

import com.couchbase.lite.replicator.Replication;

public abstract class ReplicationStatusMap {
    public static final int[] $SwitchMap$com$couchbase$lite$replicator$Replication$ReplicationStatus;

    // Maps each replication status ordinal to its switch case index.
    static {
        int[] ordinals = new int[Replication.ReplicationStatus.values().length];
        try {
            // Only REPLICATION_STOPPED gets case 1 and every other status stays 0; the catch keeps
            // class initialization from failing if that constant is absent from the library at
            // runtime.
            ordinals[Replication.ReplicationStatus.REPLICATION_STOPPED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$couchbase$lite$replicator$Replication$ReplicationStatus = ordinals;
    }
}
