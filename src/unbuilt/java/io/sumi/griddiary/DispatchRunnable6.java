/*
 * When run, wraps the stored block and callback in a DispatchedRunnable and submits it to the
 * dispatcher's executor, with kind selecting the mode given to DispatchedRunnable.
 */
package io.sumi.griddiary;

public final class DispatchRunnable6 implements Runnable {
    /**
     * Fixed at construction, so every run takes the same branch.
     */
    public final int kind;
    public final Runnable block;
    public final DelegatingHolder callback;
    public final NonNullCoroutine dispatcher;

    public DispatchRunnable6(NonNullCoroutine nonNullCoroutine, Runnable runnable, DelegatingHolder delegatingHolder, int kind) {
        this.kind = kind;
        this.dispatcher = nonNullCoroutine;
        this.block = runnable;
        this.callback = delegatingHolder;
    }

    @Override
    public final void run() {
        // The branches differ only in the mode passed on: kind 0 passes 0, kind 1 passes 2, and
        // any other value passes 1.
        switch (this.kind) {
            case 0: {
                NonNullCoroutine nonNullCoroutine = this.dispatcher;
                // getClass is called only to force a null check on the dispatcher before its
                // executor is used.
                nonNullCoroutine.getClass();
                DelegatingHolder delegatingHolder = this.callback;
                Runnable runnable = this.block;
                DispatchedRunnable dispatchedRunnable = new DispatchedRunnable(runnable, delegatingHolder, 0);
                nonNullCoroutine.executor.execute(dispatchedRunnable);
                return;
            }
            case 1: {
                NonNullCoroutine nonNullCoroutine2 = this.dispatcher;
                nonNullCoroutine2.getClass();
                DelegatingHolder delegatingHolder2 = this.callback;
                Runnable runnable2 = this.block;
                DispatchedRunnable dispatchedRunnable2 = new DispatchedRunnable(runnable2, delegatingHolder2, 2);
                nonNullCoroutine2.executor.execute(dispatchedRunnable2);
                return;
            }
            default: {
                NonNullCoroutine nonNullCoroutine3 = this.dispatcher;
                nonNullCoroutine3.getClass();
                DelegatingHolder delegatingHolder3 = this.callback;
                Runnable runnable3 = this.block;
                DispatchedRunnable dispatchedRunnable3 = new DispatchedRunnable(runnable3, delegatingHolder3, 1);
                nonNullCoroutine3.executor.execute(dispatchedRunnable3);
                return;
            }
        }
    }
}
