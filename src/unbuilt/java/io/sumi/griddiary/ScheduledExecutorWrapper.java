/*
 * Adapts a ScheduledExecutorService so that each scheduling call returns a
 * ListenableScheduledFuture. That future pairs the task wrapper the delegate actually runs with
 * the ScheduledFuture the delegate returns. Unscheduled operations go through the
 * ExecutorServiceWrapper superclass, which receives the same service.
 */
package io.sumi.griddiary;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ExecutorServiceWrapper implements ScheduledExecutor {
    /**
     * Kept as the scheduled type so the schedule methods can call it, since the constructor also
     * hands it to the superclass.
     */
    public final ScheduledExecutorService delegate;

    public ScheduledExecutorWrapper(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // Executors.callable turns the runnable into a Callable that returns null, so one
        // TaskFuture type serves both schedule overloads.
        TaskFuture abstractFuture =
                new TaskFuture(Executors.callable(runnable, null));
        // The same TaskFuture is both what the delegate runs and the first half of the returned
        // future, so its result and the delegate's timing describe one task.
        return new ListenableScheduledFuture(
                abstractFuture,
                this.delegate.schedule(abstractFuture, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(
            Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // Periodic tasks go into a RunnableWrapper instead of a TaskFuture; that single wrapper
        // instance is scheduled and also passed to the returned future.
        RunnableWrapper finalSettableFuture = new RunnableWrapper(runnable);
        return new ListenableScheduledFuture(
                finalSettableFuture,
                this.delegate.scheduleAtFixedRate(
                        finalSettableFuture,
                        initialDelay,
                        period,
                        timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(
            Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        // Same pairing as the fixed-rate case, with delay measured between runs as
        // scheduleWithFixedDelay defines it.
        RunnableWrapper finalSettableFuture = new RunnableWrapper(runnable);
        return new ListenableScheduledFuture(
                finalSettableFuture,
                this.delegate.scheduleWithFixedDelay(
                        finalSettableFuture,
                        initialDelay,
                        delay,
                        timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        // The callable is wrapped directly, so its return value becomes the TaskFuture's result.
        TaskFuture abstractFuture = new TaskFuture(callable);
        return new ListenableScheduledFuture(
                abstractFuture,
                this.delegate.schedule(abstractFuture, delay, timeUnit));
    }
}
