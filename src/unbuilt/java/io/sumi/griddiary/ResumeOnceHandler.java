/*
 * Passes a failure to an ErrorCallback4 at most once, even when resumeOnce is called repeatedly or
 * from several threads.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnceHandler extends CancelHandler {
    /**
     * Updates _invoked$volatile atomically. The field starts at 0 and becomes 1 on the first
     * successful compareAndSet; later callers see 1 and skip the callback.
     */
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeOnceHandler.class,
            "_invoked$volatile");
    private volatile int _invoked$volatile;
    public final ErrorCallback4 continuation;

    public ResumeOnceHandler(ErrorCallback4 errorCallback4) {
        this.continuation = errorCallback4;
    }

    // Forwards the failure only on the first invocation.
    @Override
    public final void resumeOnce(Throwable th2) {
        if (UPDATER.compareAndSet(this, 0, 1)) {
            this.continuation.onFailure(th2);
        }
    }
}
