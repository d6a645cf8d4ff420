/*
 * Keeps the listener queue passed at construction in a public final field, while subclasses supply
 * how the current window's event time is found and how one event is queued for the listeners under
 * a flag; the queue offers only flush.
 */
package io.sumi.griddiary;

/**
 * A player's analytics collector at release: it sends the release event for the current window to
 * its listeners, then releases their executor.
 */
public abstract class PendingRequest {
    public final ListenerQueue executor;

    public PendingRequest(ListenerQueue executor) {
        this.executor = executor;
    }

    /** The event time of the current window. */
    public abstract Object getWindow();

    /** Queues event for every listener under flag. */
    public abstract void dispatch(Object eventTime, int flag, Object event);

    /** The listeners' queue. */
    public interface ListenerQueue {
        void flush();
    }
}
