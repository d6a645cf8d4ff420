/*
 * Waiter that records the thread blocked on a result, so that completion on another thread can
 * unpark it; the delegate is passed to Waiter with its flag set to true.
 */
package io.sumi.griddiary;

import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.Intrinsics;

public final class BlockingResumer extends Waiter {
    public final Thread waiter;
    public final Completion onComplete;

    public BlockingResumer(Callback3 delegate, Thread waiter, Completion onComplete) {
        super(delegate, true);
        this.waiter = waiter;
        this.onComplete = onComplete;
    }

    // Wakes the waiting thread when completion happens on another thread.
    @Override
    public final void afterCompletion(Object cause) {
        Thread current = Thread.currentThread();
        // When completion runs on the waiting thread itself there is nothing to wake, so unpark is
        // only issued for a different thread.
        if (!Intrinsics.areEqual(current, this.waiter)) {
            LockSupport.unpark(this.waiter);
        }

    }
}
