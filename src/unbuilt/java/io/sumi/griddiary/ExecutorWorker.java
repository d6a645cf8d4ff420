/*
 * Runs tasks on a scheduled executor and tracks each one in a shared DisposableSet, so dispose
 * reaches every tracked task at once. After disposal, schedule returns a no-op handle instead of
 * submitting.
 */
package io.sumi.griddiary;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorWorker extends Worker {

    public final ScheduledExecutorService executor;
    public final DisposableSet tasks;
    public volatile boolean disposed;

    public ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        tasks = new DisposableSet(0);
    }

    @Override
    public Disposable3 schedule(Runnable task, TimeUnit unit) {
        // The unit argument is not used: tasks are submitted at once, with no delay.
        if (disposed) {
            return NoOpDisposable.INSTANCE;
        }
        // The handle is added to the set before it is submitted, and it receives its future only
        // after submit returns.
        DisposableWithDispose ft = new DisposableWithDispose(task, tasks);
        tasks.add(ft);
        try {
            ft.setFuture(executor.submit((Callable) ft));
        } catch (RejectedExecutionException e) {
            dispose();
            CoroutineSupport.reportError(e);
            return NoOpDisposable.INSTANCE;
        }
        return ft;
    }

    @Override
    public void dispose() {
        // The flag makes repeated calls harmless: the set is disposed only once.
        if (!disposed) {
            disposed = true;
            tasks.dispose();
        }
    }

}
