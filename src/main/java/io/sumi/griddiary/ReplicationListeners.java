/*
 * Each sync change is recorded and the listener list copied under the object's lock, then
 * delivered outside it, so no listener callback runs while the lock is held.
 */
package io.sumi.griddiary;

import com.couchbase.lite.replicator.Replication;

import io.sumi.gridkit.couchbase.SyncController;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * The screens listening to the sync (listeners, added and removed through registry) and what the
 * sync last reported: its last change (lastEvent) and when it last came to rest (lastTimestamp).
 * It is the listener of the app's sync: each change is kept and handed on to every listener.
 */
public final class ReplicationListeners implements SyncController.SyncListener {
    public static final ListenerRegistry registry = new ListenerRegistry();
    public static ReplicationListeners instance;

    public ArrayList listeners = new ArrayList();
    public Replication.ChangeEvent lastEvent;
    public DateTime lastTimestamp;

    @Override
    public void onReplicationChange(Replication.ChangeEvent event) {
        ArrayList<ReplicationListener> current;
        synchronized (this) {
            lastEvent = event;
            if (event.getStatus() == Replication.ReplicationStatus.REPLICATION_IDLE) {
                lastTimestamp = new DateTime();
            }
            // Delivery walks this snapshot, so a listener adding or removing listeners in its
            // callback does not disturb the loop; the list is raw, so every element has to be a
            // ReplicationListener or the loop throws.
            current = new ArrayList<>(listeners);
        }
        for (ReplicationListener listener : current) {
            listener.onReplicationChange(event);
        }
    }
}
