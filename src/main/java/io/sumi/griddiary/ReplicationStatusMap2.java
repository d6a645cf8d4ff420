/*
 * Builds a lookup table from Couchbase Lite ReplicationStatus ordinals to case numbers 1 to 4, for
 * switching on a status. Each entry is set in its own try, so a missing enum constant
 * (NoSuchFieldError) only leaves that slot at 0; for example, the slot at IDLE's ordinal holds 2.
 */
package io.sumi.griddiary;

import com.couchbase.lite.replicator.Replication;

public abstract class ReplicationStatusMap2 {
    public static final int[] $SwitchMap$com$couchbase$lite$replicator$Replication$ReplicationStatus;

    static {
        int[] is = new int[Replication.ReplicationStatus.values().length];
        try {
            is[Replication.ReplicationStatus.REPLICATION_STOPPED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Replication.ReplicationStatus.REPLICATION_IDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Replication.ReplicationStatus.REPLICATION_OFFLINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Replication.ReplicationStatus.REPLICATION_ACTIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$couchbase$lite$replicator$Replication$ReplicationStatus = is;
    }
}
