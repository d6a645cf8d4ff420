/*
 * Runs tasks on an Android Handler: each worker wraps the shared handler, and schedule wraps the
 * task in a ScheduledRunnable bound to that handler, posts it, and returns it as the disposable.
 */
package io.sumi.griddiary;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerPostScheduler extends SchedulerBase {
    public final Handler handler;

    public HandlerPostScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Worker createWorker() {
        return new HandlerWorker(handler);
    }

    @Override
    public final Disposable3 schedule(Runnable run, TimeUnit unit) {
        // Rejects a null unit before any runnable is created or posted.
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        ScheduledRunnable scheduled = new ScheduledRunnable(run, handler);
        // Always posted without delay.
        handler.postDelayed(scheduled, Math.max(0L, unit.toMillis(0L)));
        // The posted wrapper itself is the handle.
        return scheduled;
    }
}
