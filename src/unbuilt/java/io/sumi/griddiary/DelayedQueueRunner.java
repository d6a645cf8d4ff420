/*
 * Moves timed entries from a concurrent pending queue into an ItemBuffer once their deadlines
 * pass. The constructor can start a one-thread scheduled executor that calls run again and again.
 */
package io.sumi.griddiary;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedQueueRunner implements Runnable {
    public final long delayNanos;
    public final DelayCallback callback;
    public final ConcurrentLinkedQueue<TimedEntry> pending;
    public final ItemBuffer queue;
    public final ScheduledExecutorService executor;
    public final ScheduledFuture future;

    public DelayedQueueRunner(long delay, TimeUnit timeUnit, DelayCallback callback) {
        // The delay is kept in nanoseconds, e.g. 2 with SECONDS gives 2,000,000,000; a null unit
        // gives 0.
        this.delayNanos = timeUnit != null ? timeUnit.toNanos(delay) : 0L;
        ConcurrentLinkedQueue<TimedEntry> concurrentLinkedQueue = new ConcurrentLinkedQueue<>();
        this.pending = concurrentLinkedQueue;
        this.queue = new ItemBuffer(0);
        this.callback = callback;
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture scheduledFuture;
        // Only a non-null unit schedules run, using the same delay for the first wait and for the
        // gap between runs; otherwise executor and future stay null and nothing here ever calls
        // run.
        if (timeUnit != null) {
            scheduledExecutorService = Executors.newScheduledThreadPool(1, QueueThreadFactory.INSTANCE);
            scheduledFuture = scheduledExecutorService.scheduleWithFixedDelay(this, this.delayNanos, this.delayNanos, TimeUnit.NANOSECONDS);
        } else {
            scheduledExecutorService = null;
            scheduledFuture = null;
        }
        this.executor = scheduledExecutorService;
        this.future = scheduledFuture;
    }

    // Moves entries whose deadline has passed into the queue, stopping at the first one not yet due.
    @Override // java.lang.Runnable
    public final void run() {
        ConcurrentLinkedQueue<TimedEntry> concurrentLinkedQueue = this.pending;
        if (concurrentLinkedQueue.isEmpty()) {
            return;
        }
        long nanoTime = System.nanoTime();
        // The early return relies on pending being in deadline order; an entry that falls due
        // behind one that is not yet due waits for a later pass.
        for (TimedEntry entry : concurrentLinkedQueue) {
            if (entry.deadlineNanos > nanoTime) {
                return;
            }
            // An entry is moved only when remove succeeds, so one already taken by another thread
            // is not added twice.
            if (concurrentLinkedQueue.remove(entry)) {
                this.queue.add(entry);
            }
        }
    }
}
