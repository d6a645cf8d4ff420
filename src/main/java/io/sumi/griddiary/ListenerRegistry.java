/*
 * Adds and removes replication listeners on one shared ReplicationListeners instance, which
 * getListenerSet creates on first use. addListener appends without checking for duplicates.
 * removeListener drops every entry equal to the argument, so a listener added twice goes away in
 * one call. Both methods reject a null listener before touching the list.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerRegistry {
    public final void removeListener(ReplicationListener replicationListener) {
        Intrinsics.checkNotNullParameter(replicationListener, "listener");
        Iterator it = getListenerSet().listeners.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual((ReplicationListener) it.next(), replicationListener)) {
                it.remove();
            }
        }
    }
    public final void addListener(ReplicationListener replicationListener) {
        Intrinsics.checkNotNullParameter(replicationListener, "listener");
        getListenerSet().listeners.add(replicationListener);
    }
    public final ReplicationListeners getListenerSet() {
        ReplicationListeners instance = ReplicationListeners.instance;
        if (instance == null) {
            synchronized (this) {
                // The field is read again under the lock so that a thread that waited does not
                // replace an instance another thread has just stored.
                instance = ReplicationListeners.instance;
                if (instance == null) {
                    instance = new ReplicationListeners();
                    instance.listeners = new ArrayList();
                    ReplicationListeners.instance = instance;
                }
            }
        }
        return instance;
    }
}
