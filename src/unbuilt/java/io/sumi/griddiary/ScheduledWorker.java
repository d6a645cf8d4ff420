/*
 * Worker that borrows a pooled CachedOffsetField from its DelayedQueueRunner parent, schedules
 * runnables on it, and returns it to the parent's pending queue when disposed. Construction takes
 * a pending entry or, when none is queued, creates and registers a new one; if the dispatcher is
 * shut down, it uses the shared cancelled task instead. Once tasks is disposed, schedule returns
 * EmptySubscription without scheduling anything.
 */
package io.sumi.griddiary;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorker extends Worker implements Runnable {

    public final DelayedQueueRunner parent;

    public final AtomicBoolean disposed = new AtomicBoolean();

    public final CompositeDisposable tasks;

    public final CachedOffsetField task;

    public ScheduledWorker(final DelayedQueueRunner parent) {
        this.parent = parent;
        this.tasks = new CompositeDisposable(0);
        CachedOffsetField worker;
        if (parent.dispatcher.shutdown) {
            worker = TaskConstants.cancelledTask;
        }
        else {
            // Reuse a pending worker, or create and register a new one.
            do {
                if (parent.pending.isEmpty()) {
                    worker = new CachedOffsetField(parent.callback);
                    parent.dispatcher.register(worker);
                    break;
                }
                // If poll yields null, the loop checks again and creates a new entry when the
                // queue is now empty.
                worker = (CachedOffsetField)parent.pending.poll();
            } while (worker == null);
        }
        this.task = worker;
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose call dispose tasks and return the entry, even
        // when several threads call it.
        if (this.disposed.compareAndSet(false, true)) {
            this.tasks.dispose();
            // In immediate mode the worker schedules itself through the task, so run does the
            // stamping and requeue later instead of here.
            if (TaskConstants.immediateMode) {
                this.task.schedule(this, TimeUnit.NANOSECONDS, null);
            }
            else {
                final DelayedQueueRunner parent = this.parent;
                parent.getClass();
                this.task.offset = System.nanoTime() + parent.delayNanos;
                parent.pending.offer(this.task);
            }
        }
    }

    @Override
    public final void run() {
        final DelayedQueueRunner parent = this.parent;
        parent.getClass();
        // The entry is stamped with the current time plus the parent's delayNanos before being
        // queued for reuse.
        final long offset = System.nanoTime() + parent.delayNanos;
        final CachedOffsetField task = this.task;
        task.offset = offset;
        parent.pending.offer(task);
    }

    @Override
    public final Disposable3 schedule(final Runnable runnable, final TimeUnit timeUnit) {
        if (this.tasks.disposed) {
            return EmptySubscription.INSTANCE;
        }
        return this.task.schedule(runnable, timeUnit, this.tasks);
    }

}
