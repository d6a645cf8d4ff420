/*
 * A deferred task that, when run, delivers a request, response, IOException and flag to a listener
 * through onConstError. Kind 0 takes the event type and handler from an EventDispatcher2 owner and
 * calls onConstError on a ResultListener target. Every other kind unpacks an Integer and a
 * StreamHandle from a Pair target and calls a ResultDispatcher held inside the owner's
 * MultiHolder.
 */
package io.sumi.griddiary;

import android.util.Pair;

import java.io.IOException;

public final class PendingTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final IdRegistry request;
    public final ResponseInfo response;
    public final IOException failure;
    public final boolean flag;

    public PendingTask(Object owner, Object target, IdRegistry request, ResponseInfo response, IOException failure, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.request = request;
        this.response = response;
        this.failure = failure;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // owner and target must have the types their kind expects, or the casts below throw
        // ClassCastException when the task runs.
        switch (this.kind) {
            case 0:
                EventDispatcher2 dispatcher = (EventDispatcher2) this.owner;
                int eventType = dispatcher.eventType;
                Object listener = this.target;
                IdRegistry request = this.request;
                ResponseInfo response = this.response;
                IOException failure = this.failure;
                boolean flag = this.flag;
                ((ResultListener) listener).onConstError(eventType, dispatcher.handler, request, response, failure, flag);
                return;
            default:
                // The dispatcher is reached through the owner's second element, which must be a
                // ListenerHolder whose listener is a ResultDispatcher.
                ResultDispatcher resultDispatcher = (ResultDispatcher) ((ListenerHolder) ((MultiHolder) this.owner).second).listener;
                Pair pair = (Pair) this.target;
                resultDispatcher.onConstError((Integer) pair.first, (StreamHandle) pair.second, this.request, this.response, this.failure, this.flag);
                return;
        }
    }
}
