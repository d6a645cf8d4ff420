/*
 * Receives one inner source's items for a ParentObserver and uses the parent's atomic counter as a
 * guard, so only one thread emits downstream at a time. Without fusion, an item goes straight
 * downstream when the counter is idle; otherwise it goes into a lazily created queue for
 * drainLoop. With a fused handle, the handle itself serves as the queue and the parent's drain
 * pulls from it. The AtomicReference base stores the handle, which is set once.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber extends AtomicReference implements StreamObserver {
    public final long index;
    public final ParentObserver parent;
    public volatile boolean done;
    public volatile ItemQueue queue;
    public int fusionMode;

    public InnerSubscriber(ParentObserver concatMapSmallObserver, long index) {
        this.index = index;
        this.parent = concatMapSmallObserver;
    }

    @Override
    public final void onNext(Object obj) {
        if (this.fusionMode == 0) {
            ParentObserver concatMapSmallObserver = this.parent;
            // Emit directly when no other emission is in progress, otherwise buffer the item
            if (concatMapSmallObserver.get() == 0 && concatMapSmallObserver.compareAndSet(0, 1)) {
                concatMapSmallObserver.downstream.onNext(obj);
                // A non-zero result means items were queued while this emit ran, so execution
                // falls through to drainLoop to deliver them.
                if (concatMapSmallObserver.decrementAndGet() == 0) {
                    return;
                }
            } else {
                ItemQueue target;
                ItemQueue current = this.queue;
                if (current == null) {
                    target = new LinkedArrayQueue(concatMapSmallObserver.bufferSize);
                    this.queue = target;
                } else {
                    target = current;
                }
                target.offer(obj);
                // Only the caller that raises the counter from 0 runs drainLoop; the others rely
                // on that drain to find their queued item.
                if (concatMapSmallObserver.getAndIncrement() != 0) {
                    return;
                }
            }
            concatMapSmallObserver.drainLoop();
            return;
        }
        // In fused mode the items already sit in the fused queue, so only a drain is signalled.
        this.parent.drain();
    }

    @Override
    public final void onSubscribe(StreamHandle handle) {
        if (HandleHelper.setOnce(this, handle) && (handle instanceof FusedQueue)) {
            FusedQueue fused = (FusedQueue) handle;
            int mode = fused.requestFusion(7);
            // Mode 1 delivers everything at once, mode 2 delivers items later
            if (mode == 1) {
                this.fusionMode = mode;
                this.queue = fused;
                this.done = true;
                this.parent.drain();
                return;
            }
            if (mode == 2) {
                this.fusionMode = mode;
                this.queue = fused;
            }
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override
    public final void onError(Throwable th) {
        // If the parent's error container does not accept the error, it goes to
        // Helpers.reportError instead.
        if (this.parent.errors.tryAdd(th)) {
            this.parent.disposeAll();
            this.done = true;
            this.parent.drain();
            return;
        }
        Helpers.reportError(th);
    }
}
