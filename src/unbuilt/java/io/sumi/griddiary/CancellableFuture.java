/*
 * CompletableFuture that also cancels its Job, but only when cancel is called with
 * mayInterruptIfRunning true; the future itself is cancelled either way.
 */
package io.sumi.griddiary;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture<T> extends CompletableFuture<T> {
    public final Job job;

    public CancellableFuture(Job job) {
        super();
        this.job = job;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            job.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
