/*
 * Exposes a ScheduledFuture through the Token interface, so disposing the handle cancels the
 * future.
 */
package io.sumi.griddiary;

import java.util.concurrent.ScheduledFuture;

// Wrapper for the future that can be disposed
public final class ScheduledFutureHandle implements Token {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        // Passing false lets a run already in progress finish instead of interrupting its thread.
        future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
