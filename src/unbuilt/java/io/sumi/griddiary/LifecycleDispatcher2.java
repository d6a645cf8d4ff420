/*
 * Ties a pending dispatch queue to a lifecycle. If the lifecycle is already DESTROYED, the
 * constructor completes the handle with null and disposes at once; otherwise it registers an
 * ObserverBridge. dispose unregisters that observer, marks the queue finished and asks it to
 * dispatch whatever is pending.
 */
package io.sumi.griddiary;

public final class LifecycleDispatcher2 {
    public final LifecycleHost lifecycle;
    public final PendingQueue dispatchQueue;
    public final ObserverBridge observer;

    public LifecycleDispatcher2(LifecycleHost lifecycle, PendingQueue dispatchQueue2, Handle2 handle) {
        Checks.checkParameterNotNull(dispatchQueue2, "dispatchQueue");
        this.lifecycle = lifecycle;
        this.dispatchQueue = dispatchQueue2;
        ObserverBridge bridgeStub = new ObserverBridge(2, this, handle);
        this.observer = bridgeStub;
        if (lifecycle.getCurrentState() == LifecycleStage.DESTROYED) {
            handle.complete(null);
            dispose();
        } else {
            lifecycle.addObserver(bridgeStub);
        }
    }

    public final void dispose() {
        this.lifecycle.removeObserver(this.observer);
        PendingQueue dispatchQueue = this.dispatchQueue;
        dispatchQueue.finished = true;
        dispatchQueue.dispatchIfNeeded();
    }
}
