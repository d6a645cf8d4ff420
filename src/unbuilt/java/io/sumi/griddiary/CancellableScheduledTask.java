/*
 * Adapts a future obtained from the given FutureScheduler to the ScheduledFuture interface.
 * Ordering and remaining delay come straight from that future, and cancelling the task cancels it,
 * allowing interruption only when the task's result is a CancelSignal whose mayInterrupt is set.
 */
package io.sumi.griddiary;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CancellableScheduledTask extends AbstractTask implements ScheduledFuture {
    public final ScheduledFuture future;

    public CancellableScheduledTask(FutureScheduler scheduler) {
        this.future = scheduler.schedule(new CancelListener(this, 17));
    }

    @Override
    public int compareTo(Object other) {
        Delayed delayed = (Delayed)other;
        return this.future.compareTo(delayed);
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return this.future.getDelay(unit);
    }

    @Override
    public void cancelTask() {
        Object result = this.result;
        this.future.cancel(result instanceof CancelSignal && ((CancelSignal)result).mayInterrupt);
    }
}
