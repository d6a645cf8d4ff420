/*
 * Runs plain work directly on the wrapped ExecutorService, or chains each submitted task or
 * runnable onto the Outcome of the previous submission so they run one after another. The tail
 * field is shared state, and every submission under lock replaces it.
 */
package io.sumi.griddiary;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Executor that can also chain submitted work onto the result of the previously submitted work.
 */
public final class ChainedExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock = new Object();
    /**
     * The first submission continues from this already-completed Outcome, so it can start at once.
     */
    public Outcome tail = FileNames.completed(null);

    public ChainedExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public final Outcome submitTask(Job task) {
        // Holding lock makes reading and replacing tail one atomic step, so concurrent submissions
        // form a single ordered chain.
        synchronized (lock) {
            this.tail = this.tail.continueWith(executor, new TaskAdapter(task, 12));
            return tail;
        }
    }

    public final Outcome submitRunnable(Runnable runnable) {
        synchronized (lock) {
            this.tail = this.tail.continueWith(executor, new TaskAdapter(runnable, 13));
            return tail;
        }
    }

}
