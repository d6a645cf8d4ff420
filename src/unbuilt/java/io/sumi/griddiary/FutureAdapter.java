/*
 * ListenableFuture that delegates to an internal TaskOwner. On construction it schedules a
 * StateMachineHandler, built with this adapter and code 27, on the given scheduler. cancel, get,
 * addListener and isDone forward to the TaskOwner. isCancelled instead checks whether the
 * TaskOwner's stored value is a CancellationMarker.
 */
package io.sumi.griddiary;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureAdapter implements ListenableFuture {
    public final TaskOwner future;

    public FutureAdapter(Scheduler traceContext) {
        TaskOwner create = new TaskOwner();
        this.future = create;
        // The future field is assigned before this adapter is handed to the scheduler, so the
        // handler receives an adapter whose future is already set.
        traceContext.schedule(new StateMachineHandler(this, 27));
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override
    public final Object get() {
        return this.future.get();
    }

    @Override // io.sumi.griddiary.ListenableFuture
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.value instanceof CancellationMarker;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.get(j, timeUnit);
    }
}
