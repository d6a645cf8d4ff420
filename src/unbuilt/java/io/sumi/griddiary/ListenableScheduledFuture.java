/*
 * Pairs a listenable task with the scheduler's handle for that task. Results, completion checks,
 * listeners and cancellation state come from the task, while the remaining delay and ordering come
 * from the scheduled handle. Cancelling goes through the task first and then also cancels the
 * scheduled run.
 */
package io.sumi.griddiary;

import java.util.concurrent.Delayed;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableScheduledFuture extends AbstractFutureBase implements ScheduledFuture, ListenableFuture, Future {
    public final ScheduledFuture scheduled;
    public final ListenableFutureTask future;

    public ListenableScheduledFuture(ListenableFutureTask listenableFutureTask, ScheduledFuture scheduledFuture) {
        this.future = listenableFutureTask;
        this.scheduled = scheduledFuture;
    }

    @Override
    public final int compareTo(Object other) {
        // Ordering among delayed items uses the scheduled handle's remaining delay. The other
        // object must be a Delayed, or the cast throws.
        return this.scheduled.compareTo((Delayed) other);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The scheduled handle is cancelled only when the task's cancel succeeded. An
        // already-finished task therefore leaves its schedule untouched.
        boolean cancelled = this.future.cancel(mayInterruptIfRunning);
        if (cancelled) {
            this.scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.future.addListener(listener, executor);
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.future.get();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduled.getDelay(unit);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        // Reads the task's stored state value directly. Cancellation counts only when that value
        // is a CancelledState.
        return this.future.value instanceof CancelledState;
    }
}
