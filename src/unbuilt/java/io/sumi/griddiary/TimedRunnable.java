/*
 * Task base that records wall-clock and since-boot start times at construction. When run, it skips
 * doWork if the shared state is cancelled; both a skip and an exception from doWork end in
 * onFinished.
 */
package io.sumi.griddiary;

import android.os.SystemClock;

public abstract class TimedRunnable implements Runnable {
    public final TaskState state;
    public final long startWallTime;
    public final long startElapsedTime;
    public final boolean prioritized;

    public TimedRunnable(TaskState state, boolean prioritized) {
        this.state = state;

        SyncTracker tracker = state.tracker;
        // getClass forces a NullPointerException when the tracker is null.
        tracker.getClass();
        this.startWallTime = System.currentTimeMillis();
        SyncTracker tracker2 = state.tracker;
        tracker2.getClass();
        // elapsedRealtime is monotonic, so unlike the wall clock it is not moved by clock changes.
        this.startElapsedTime = SystemClock.elapsedRealtime();
        this.prioritized = prioritized;
    }

    public void onFinished() {
    }

    public abstract void doWork();

    @Override
    public final void run() {
        if (this.state.cancelled) {
            onFinished();
            return;
        }
        try {
            doWork();
        } catch (Exception e) {
            this.state.handleException(e, false, this.prioritized);
            onFinished();
        }
    }
}
