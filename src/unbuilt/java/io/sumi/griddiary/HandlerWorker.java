/*
 * Scheduler worker that posts runnables to an Android Handler, tagging each message with itself so
 * that dispose can drop all of its pending messages in one call.
 */
package io.sumi.griddiary;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends SchedulerWorker {
    public volatile boolean disposed;
    public final Handler handler;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Disposable schedule(Runnable runnable, TimeUnit timeUnit) {
        if (timeUnit != null) {
            boolean z = this.disposed;
            EmptyDisposable empty = EmptyDisposable.INSTANCE;
            if (z) {
                return empty;
            }
            ScheduledRunnable scheduled = new ScheduledRunnable(runnable, this.handler);
            Message obtain = Message.obtain(this.handler, scheduled);
            obtain.obj = this;
            // The delay is computed from 0 in the given unit, so every task is posted with no
            // delay.
            this.handler.sendMessageDelayed(obtain, Math.max(0L, timeUnit.toMillis(0)));
            // disposed is checked again after posting because dispose may run in between; in that
            // case the callback is removed and the empty disposable is returned.
            if (!this.disposed) {
                return scheduled;
            }
            this.handler.removeCallbacks(scheduled);
            return empty;
        }
        throw new NullPointerException("unit == null");
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }
}
