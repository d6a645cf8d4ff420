/*
 * Single-value subscription whose AtomicInteger state is 0 (idle), 1 (fused, value ready), 2
 * (emitting) or 3 (done or cancelled). In fused mode the consumer polls the value once; otherwise
 * run pushes it to the observer and then completes.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription
extends AtomicInteger
implements FusedQueueHandle,
Runnable {
    public final ItemObserver source;
    public final Object value;

    public ScalarSubscription(ItemObserver subscriber, Object value) {
        this.source = subscriber;
        this.value = value;
    }

    @Override
    public final void clear() {
        this.lazySet(3);
    }

    @Override
    public final void dispose() {
        this.set(3);
    }

    @Override
    public final boolean isEmpty() {
        boolean empty = this.get() != 1;
        return empty;
    }

    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        // Hands out the value only once; the lazySet to 3 makes later polls return null.
        if (this.get() == 1) {
            this.lazySet(3);
            return this.value;
        }
        return null;
    }

    @Override
    public final int requestFusion(int n) {
        this.lazySet(1);
        return 1;
    }

    @Override
    public final void run() {
        // The compare-and-set from 0 to 2 lets a single run emit; completion is skipped if dispose
        // or clear moved the state to 3 during onItem.
        if (this.get() == 0 && this.compareAndSet(0, 2)) {
            ItemObserver subscriber = this.source;
            subscriber.onItem(this.value);
            if (this.get() == 2) {
                this.lazySet(3);
                subscriber.onComplete();
            }
        }
    }
}
