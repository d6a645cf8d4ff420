/*
 * Future that runs a Callable through a TaskRunner3 held in a volatile field. run hands work to
 * the runner and then clears the field, so later calls do nothing. describe reports the runner
 * while it is set. The releaseRunner override can interrupt the worker thread when cancelled with
 * interruption, and it clears the runner every time.
 */
package io.sumi.griddiary;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class TaskFuture extends AbstractTaskFuture implements RunnableFuture {
    public volatile TaskRunner3 runner;

    public TaskFuture(Callable callable) {
        this.runner = new TaskRunner3(this, callable);
    }

    @Override
    public final String describe() {
        TaskRunner3 taskRunner = this.runner;
        if (taskRunner != null) {
            return BundleUtils.concat3("task=[", taskRunner.toString(), "]");
        }
        return super.describe();
    }

    @Override
    public final void run() {
        TaskRunner3 taskRunner = this.runner;
        if (taskRunner != null) {
            taskRunner.run();
        }
        // Cleared even when it was already null, so the callable is no longer referenced once run
        // returns.
        this.runner = (TaskRunner3) null;
    }

    @Override
    public final void releaseRunner() {
        TaskRunner3 taskRunner;
        Object state = this.state;
        // Interrupt the running thread when the cancellation asked for it
        if (((state instanceof CancelledState) && ((CancelledState) state).interruptRequested) && (taskRunner = this.runner) != null) {
            StateSentinel interruptingSentinel = TaskRunner3.interruptingSentinel;
            StateSentinel finishedSentinel = TaskRunner3.finishedSentinel;
            // While the task runs, the runner's slot holds the worker thread; an InterruptWaiter
            // for the current thread is swapped in by compare-and-set, so only the caller that
            // wins the swap interrupts.
            Runnable runnable = (Runnable) taskRunner.get();
            if (runnable instanceof Thread) {
                InterruptWaiter interruptWaiter = new InterruptWaiter(taskRunner);
                InterruptWaiter.setThread(interruptWaiter, Thread.currentThread());
                if (taskRunner.compareAndSet(runnable, interruptWaiter)) {
                    try {
                        ((Thread) runnable).interrupt();
                    } finally {
                        // After the interrupt the slot is set to the finished sentinel, and if it
                        // had meanwhile become the interrupting sentinel, the worker is unparked.
                        if (((Runnable) taskRunner.getAndSet(finishedSentinel)) == interruptingSentinel) {
                            LockSupport.unpark((Thread) runnable);
                        }
                    }
                }
            }
        }
        this.runner = (TaskRunner3) null;
    }
}
