/*
 * Wraps a Runnable so it can run as a Callable and be cancelled as a Disposable. The inherited
 * reference holds the Future of the scheduled run, or one of two sentinel tasks that mark
 * completion or cancellation. call records the runner thread, runs the task, then marks it DONE.
 * dispose and setFuture race through compareAndSet, so a cancel that comes before the future is
 * stored is still applied when setFuture arrives.
 */
package io.sumi.griddiary;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableRunnable extends AtomicReference implements Callable, Disposable {
    public static final FutureTask CANCELLED;
    public static final FutureTask DONE = new FutureTask(BuildSettings.EMPTY, null);
    public Thread runner;
    public final Runnable task;

    static {
        CANCELLED = new FutureTask(BuildSettings.EMPTY, null);
    }

    public CancellableRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        FutureTask futureTask = DONE;
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            return null;
        } finally {
            // This sits in finally, so DONE is stored even when the task throws, and a later
            // dispose or setFuture then does nothing.
            lazySet(futureTask);
            this.runner = null;
        }
    }

    @Override
    public final void dispose() {
        Future future = (Future) get();
        if (future != DONE) {
            FutureTask futureTask = CANCELLED;
            // The CAS lets only one caller cancel. Null means setFuture has not run yet, so
            // CANCELLED is left for it to act on.
            if (future != futureTask && compareAndSet(future, futureTask) && future != null) {
                // Interrupts only when disposing from a thread other than the one running the
                // task.
                future.cancel(this.runner != Thread.currentThread());
            }
        }
    }

    public final void setFuture(Future future) {
        Future future2;
        do {
            future2 = (Future) get();
            if (future2 == DONE) {
                return;
            }
            if (future2 == CANCELLED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(future2, future));
    }
}
