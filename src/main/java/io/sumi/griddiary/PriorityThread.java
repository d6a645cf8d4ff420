/*
 * Thread named "fonts-androidx" that sets its own OS scheduling priority before running the given
 * runnable.
 */
package io.sumi.griddiary;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override
    public final void run() {
        // The priority must be set here, on the running thread, because Process.setThreadPriority
        // applies to the calling thread.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
