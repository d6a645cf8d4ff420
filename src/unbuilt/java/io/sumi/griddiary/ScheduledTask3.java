/*
 * Timer task that, when its timer fires, hands the held DoneCallback to its TaskScheduler; the
 * call runs on the timer's own background thread.
 */
package io.sumi.griddiary;

import java.util.TimerTask;

public final class ScheduledTask3 extends TimerTask {
    public final TaskScheduler owner;
    public final DoneCallback job;

    public ScheduledTask3(TaskScheduler taskScheduler, DoneCallback callback) {
        this.owner = taskScheduler;
        this.job = callback;
    }

    @Override
    public final void run() {
        this.owner.runScheduled(this.job);
    }
}
