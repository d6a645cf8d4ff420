/*
 * Runnable that waits for a future and, if its owner still points at this runnable, swaps in the
 * future's result and then finishes the owner.
 */
package io.sumi.griddiary;

public final class DeferredUpdate implements Runnable {
    public DeferredUpdate(TaskOwner key, ListenableFuture future) {
        this.key = key;
        this.future = future;
    }

    public final ListenableFuture future;
    public final TaskOwner key;

    @Override
    public void run() {
        // Skip if the owner has already been completed by something else.
        if (key.current != this) {
            return;
        }
        final Object result = TaskRunner.awaitResult(this.future);
        // finish runs only when this exact swap succeeds.
        if (TaskRunner.updater.compareAndSet(key, this, result)) {
            TaskRunner.finish(key);
        }
    }
}
