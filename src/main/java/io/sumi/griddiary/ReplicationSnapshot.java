/*
 * Immutable holder pairing a Couchbase Lite replicator state with two untyped values, set once in
 * the constructor.
 */
package io.sumi.griddiary;

import com.couchbase.lite.replicator.ReplicationState;

public final class ReplicationSnapshot {
    public final Object first;
    public final ReplicationState state;
    public final Object second;

    public ReplicationSnapshot(Object first, ReplicationState state, Object second) {
        this.first = first;
        this.state = state;
        this.second = second;
    }
}
