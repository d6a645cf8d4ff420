/*
 * Holds a one-shot cancellation flag and two handles that cancel2 cancels. cancel2 marks the state
 * cancelled under the object's lock and then runs the handle cancellations outside the lock.
 * Afterwards it clears cancelling and wakes any threads waiting on this object. toOp copies the
 * fields into an Op.
 */
package io.sumi.griddiary;

import android.os.CancellationSignal;

import io.sentry.TaskTypeAction;

public final class ObservableState {

    public boolean cancelled;
    public boolean cancelling;
    public Object requestId;
    public Object targetId;

    public void cancel2() {
        TaskTypeAction cancellationRequestId;
        CancellationSignal cancellationTargetId;
        // The flag is checked and set under the lock so only the first call goes on; later calls
        // return at once, even while the first is still running handlers.
        synchronized (this) {
            if (cancelled) return;
            cancelled = true;
            cancelling = true;
            cancellationRequestId = (TaskTypeAction) requestId;
            cancellationTargetId = (CancellationSignal) targetId;
        }
        // Handlers run outside the lock, so threads synchronizing on this object are not held up
        // by handler code.
        try {
            if (cancellationRequestId != null) {
                // A non-null throws__2 runnable replaces the pair of cancelling default__2 and
                // running extends__2.
                MultiCaseRunnable finalRunnable = (MultiCaseRunnable) cancellationRequestId.throws__2;
                if (finalRunnable == null) {
                    ((CancellableJob)cancellationRequestId.default__2).cancel();
                    ((Runnable)cancellationRequestId.extends__2).run();
                } else {
                    finalRunnable.run();
                }
            }
            if (cancellationTargetId != null) {
                cancellationTargetId.cancel();
            }
        } finally {
            // Runs even if a handler throws, so cancelling never stays true and threads waiting on
            // this object are woken.
            synchronized (this) {
                cancelling = false;
                notifyAll();
            }
        }
    }

    public Op toOp() {
        return new Op(this.cancelled, (String)this.requestId, (String)this.targetId,
                this.cancelling, null, null, false);
    }
}
