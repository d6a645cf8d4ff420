/*
 * Sends load lifecycle events to every listener entry in a shared list, delivering each one
 * through Config.postOrRun with that entry's own handler. Because the list is a
 * CopyOnWriteArrayList, each loop walks a snapshot, so entries added or removed during a
 * notification don't change the current pass. Cancelled, started and finished events share the
 * DispatchRunnable8 type, told apart by codes 0, 1 and 2. Created and failed events use their own
 * runnable types.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher2 {

    /**
     * Holds ListenerEntry objects. The cancelled, started and finished paths cast each entry's
     * listener to ResultListener, so a listener of another type there fails with
     * ClassCastException.
     */
    public final CopyOnWriteArrayList listeners;

    public final StreamHandle handler;


    public final int eventType;

    public EventDispatcher2(CopyOnWriteArrayList list, int i, StreamHandle handle) {
        listeners = list;
        eventType = i;
        handler = handle;
    }

    public void notifyCancelled(IdRegistry caller, LoadDetails buffer) {
        for (ListenerEntry node : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
            ResultListener listener = (ResultListener) node.listener;
            Config.postOrRun(new DispatchRunnable8(this, listener, caller, buffer, 0), node.handler);
        }
    }

    public void notifyFinished(IdRegistry caller, LoadDetails buffer) {
        for (ListenerEntry node : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
            ResultListener listener = (ResultListener) node.listener;
            Config.postOrRun(new DispatchRunnable8(this, listener, caller, buffer, 2), node.handler);
        }
    }

    public void notifyCreated(LoadDetails buffer) {
        for (ListenerEntry node : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
            Object listener = node.listener;
            Config.postOrRun(new io.sentry.cache.else_(17, this, listener, buffer), node.handler);
        }
    }

    public void notifyStarted(IdRegistry caller, LoadDetails buffer) {
        for (ListenerEntry node : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
            ResultListener listener = (ResultListener) node.listener;
            Config.postOrRun(new DispatchRunnable8(this, listener, caller, buffer, 1), node.handler);
        }
    }

    /**
     * The IOException and the flag go unchanged into each PendingTask, so every listener sees the
     * same failure.
     */
    public void notifyFailed(IdRegistry registry, LoadDetails request, IOException e, boolean withCause) {
        for (ListenerEntry node : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
            Object listener = node.listener;
            Config.postOrRun(new PendingTask(this, listener, registry, request, e, withCause, 0), node.handler);
        }
    }

}
