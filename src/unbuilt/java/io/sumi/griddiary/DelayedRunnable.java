/*
 * Wraps a Runnable as a DelayedTask, passing the long to the parent. Running it runs the wrapped
 * task, and its string form appends the task's string form.
 */
package io.sumi.griddiary;

public final class DelayedRunnable extends DelayedTask {
    public final Runnable task;


    public DelayedRunnable(Runnable r, long n) {
        super(n);
        task = r;
    }

    @Override
    public final void run() {
        task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + task;
    }
}
