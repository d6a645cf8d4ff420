/*
 * Adapts a cancellable call to the disposable interface, so that disposing it cancels the job.
 */
package io.sumi.griddiary;

public final class CancellableDisposable implements Disposable3 {
    public volatile boolean disposed;
    public final CancellableCall job;

    public CancellableDisposable(CancellableCall job) {
        this.job = job;
    }

    @Override
    public final void dispose() {
        // The flag is volatile and is set before cancel, so other threads see the disposal even
        // while cancel is still running.
        this.disposed = true;
        this.job.cancel();
    }
}
