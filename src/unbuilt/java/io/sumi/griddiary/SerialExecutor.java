/*
 * Runs submitted tasks one at a time on a delegate executor. The constructor fixes the mode: 0 for
 * a TaskExecutor, 1 for an ExecutorService, 2 for a plain Executor. Each task is wrapped together
 * with this executor, queued, and handed on only when active is null. Because execute never starts
 * a task while one is active, the next queued task starts only when something calls scheduleNext
 * again.
 */
package io.sumi.griddiary;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class SerialExecutor implements Executor {
    /**
     * The task most recently handed to the delegate, or null once a poll found the queue empty.
     */
    public Runnable active;
    public final Executor delegate;
    public final Object lock;
    /**
     * Selects the branch taken in execute and scheduleNext; each constructor sets a different
     * value.
     */
    public final int mode;
    public final ArrayDeque tasks;

    public SerialExecutor(Executor executor) {
        this.mode = 2;
        // Only this constructor rejects a null delegate up front.
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor(ExecutorService executorService) {
        this.mode = 1;
        this.delegate = executorService;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                enqueueTask(runnable);
                return;
            case 1:
                enqueueOnService(runnable);
                return;
            default:
                Intrinsics.checkNotNullParameter(runnable, "command");
                synchronized (this.lock) {
                    this.tasks.offer(new SerialTask(1, runnable, this));
                    // Starting only when idle keeps at most one task with the delegate; three
                    // quick calls queue all three but hand only the first on.
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    public final void scheduleNext() {
        switch (this.mode) {
            case 0:
                runNextTask();
                return;
            case 1:
                // Unlike the other modes this branch takes no lock itself; enqueueOnService calls
                // it while already holding lock.
                Runnable runnable = (Runnable) this.tasks.poll();
                // Polling an empty queue gives null, which resets active so the next execute
                // starts at once.
                this.active = runnable;
                if (runnable != null) {
                    ((ExecutorService) this.delegate).execute(runnable);
                    return;
                }
                return;
            default:
                synchronized (this.lock) {
                    Runnable runnable2 = (Runnable) this.tasks.poll();
                    this.active = runnable2;
                    if (runnable2 != null) {
                        this.delegate.execute(runnable2);
                    }
                }
                return;
        }
    }

    public SerialExecutor(TaskExecutor taskExecutor) {
        this.mode = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = taskExecutor;
    }

    private final void enqueueTask(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new io.sentry.KindTaskRunnable(14, this, runnable));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    private final void enqueueOnService(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new ContainerHolder(14, this, runnable));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    /**
     * Mode 0 counterpart of the locked branch in scheduleNext, casting the delegate to
     * TaskExecutor.
     */
    private final void runNextTask() {
        synchronized (this.lock) {
            Runnable runnable = (Runnable) this.tasks.poll();
            this.active = runnable;
            if (runnable != null) {
                ((TaskExecutor) this.delegate).execute(runnable);
            }
        }
    }

    /**
     * Reads the queue under lock; the active task is not counted, since it was already polled.
     */
    public boolean hasPendingTasks() {
        boolean z;
        synchronized (this.lock) {
            z = !this.tasks.isEmpty();
        }
        return z;
    }
}
