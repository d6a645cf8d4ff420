/*
 * Forwards a result to the wrapped continuation, guarded by an atomic decision field; resumeWith
 * simply delegates to tryResume.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DecisionContinuation extends ContinuationImpl2 {
    /**
     * The field name string must match the volatile field exactly, or newUpdater throws during
     * class initialization.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(DecisionContinuation.class, "_decision$volatile");
    private volatile int _decision$volatile;

    @Override
    public final void resumeWith(Object obj) {
        tryResume(obj);
    }

    @Override
    public final void tryResume(Object obj) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        // A decision of 0 is swapped to 2 and nothing is resumed; 1 resumes the wrapped
        // continuation; any other value throws. A failed compare-and-set rereads the field and
        // retries.
        do {
            atomicIntegerFieldUpdater = DECISION_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                DispatchedContinuations._resume(IntMath.unwrap(this.continuation), IntMath.toResult(obj), null);
                return;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, 0, 2));
    }

    public DecisionContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
