/*
 * Routes completion of an Outcome to a listener, with phase fixed by the constructor used: phase 0
 * reacts only to cancellation, 1 to every completion, 2 to failure, 3 to success, and 4 to every
 * completion through a DispatchTask. Phases 0, 2 and 3 first check target under the lock and skip
 * when it is null. All phases run their dispatch on the executor except cancellation, which runs
 * inline. onSuccess, onError and onCancel cast target to Outcome, which holds only for the phase-4
 * constructor.
 */
package io.sumi.griddiary;

import java.util.concurrent.Executor;

public final class ExecutorCallbackAdapter implements FutureCallback, SuccessListener, FailureListener, CancelListener2 {
    public final int phase;
    // In phase 4 this holds the continuation instead of a lock.
    public final Object lock;
    public final Executor executor;
    public final Object target;

    public ExecutorCallbackAdapter(TaskExecutor executor, CancelListener2 target) {
        this.phase = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = target;
    }

    private void dispatchFailure(Outcome outcome) {
        // Fires only for a real failure: a cancelled outcome is also not successful but is not
        // treated as a failure here.
        if (!outcome.isSuccess() && !outcome.cancelled) {
            // A null target means there is no listener, so nothing is scheduled.
            synchronized (this.lock) {
                if (this.target == null) {
                    return;
                }
            }
            this.executor.execute(new TaskDispatcher(this, outcome, false, 26));
        }
    }

    private void dispatchResult(Outcome outcome) {
        // The empty block only waits until no other thread holds the lock; nothing else is
        // checked, so success, failure and cancellation are all dispatched.
        synchronized (this.lock) {
        }
        this.executor.execute(new TaskDispatcher(this, outcome, false, 24));
    }

    private void dispatchSuccess(Outcome outcome) {
        if (outcome.isSuccess()) {
            synchronized (this.lock) {
                if (this.target == null) {
                    return;
                }
            }
            this.executor.execute(new DispatchTask(0, this, outcome));
        }
    }

    /**
     * Cancels the phase-4 Outcome held in target; in any other phase the cast throws
     * ClassCastException.
     */
    @Override
    public void onCancel() {
        ((Outcome) this.target).cancel();
    }

    @Override
    public final void onComplete(Outcome outcome) {
        switch (this.phase) {
            case 0:
                // Phase 0 ignores every outcome that was not cancelled.
                if (outcome.cancelled) {
                    synchronized (this.lock) {
                        if (this.target == null) {
                            return;
                        }
                    }
                    // Runs on the calling thread.
                    DispatchRunnable4 runnable = new DispatchRunnable4(this, 18);
                    runnable.run();
                }
                return;
            case 1:
                dispatchResult(outcome);
                return;
            case 2:
                dispatchFailure(outcome);
                return;
            case 3:
                dispatchSuccess(outcome);
                return;
            default:
                // Phase 4 and any other value apply no filter; every completion goes to the
                // executor.
                this.executor.execute(new DispatchTask(3, this, outcome));
                return;
        }
    }

    /**
     * Completes the phase-4 Outcome with the failure; other phases fail the cast.
     */
    @Override
    public void onError(Exception exception) {
        ((Outcome) this.target).fail(exception);
    }

    /**
     * Completes the phase-4 Outcome with the value; other phases fail the cast.
     */
    @Override
    public void onSuccess(Object obj) {
        ((Outcome) this.target).set(obj);
    }

    public ExecutorCallbackAdapter(Executor executor, Listener2 target) {
        this.phase = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = target;
    }

    public ExecutorCallbackAdapter(Executor executor, FailureListener target) {
        this.phase = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = target;
    }

    public ExecutorCallbackAdapter(Executor executor, SuccessListener target) {
        this.phase = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = target;
    }

    public ExecutorCallbackAdapter(Executor executor, AsyncResultProvider lock, Outcome target) {
        this.phase = 4;
        this.executor = executor;
        this.lock = lock;
        this.target = target;
    }
}
