/*
 * Runs a task and then disposes its worker, whether the task returns or throws; the recorded
 * running thread lets dispose tell calls made from inside run apart from outside ones.
 */
package io.sumi.griddiary;

public final class DisposableRunnable implements Disposable3, Runnable {
    public final Runnable task;
    public final Worker disposable;
    public Thread runningThread;

    public DisposableRunnable(Runnable task, Worker disposable) {
        this.task = task;
        this.disposable = disposable;
    }

    @Override
    public final void run() {
        runningThread = Thread.currentThread();
        try {
            task.run();
        } finally {
            // Disposing before runningThread is cleared is what makes the in-run branch of dispose
            // reachable.
            dispose();
            runningThread = null;
        }
    }

    @Override
    public final void dispose() {
        // Inside run, an executor-backed worker is shut down at most once, guarded by its closed
        // flag; every other call delegates to the worker's own dispose.
        if (runningThread == Thread.currentThread() && disposable instanceof DelegatedDateTimeField) {
            DelegatedDateTimeField executorDisposable = (DelegatedDateTimeField) disposable;
            if (!executorDisposable.closed) {
                executorDisposable.closed = true;
                executorDisposable.executor.shutdown();
            }
        } else {
            disposable.dispose();
        }
    }
}
