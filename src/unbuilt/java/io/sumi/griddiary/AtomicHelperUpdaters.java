/*
 * Supplies the atomic steps a future's state changes rely on, using one reflective field updater
 * per field: compare-and-set on an AbstractFuture's listeners, value and waiters, and ordered
 * writes on a ThreadOwnedLock node's next link and thread. Each CAS method passes its updater, the
 * target object and the expected and new values to SystemUiBase.compareAndSet and returns that
 * result. The node writes use lazySet instead of a full volatile store.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelperUpdaters extends AtomicHelper {
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater nextWaiterUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    /**
     * Parameters come in a different order from the field declarations: waiter thread, next
     * waiter, waiters, listeners, value. Passing updaters in declaration order would bind each
     * operation to the wrong field.
     */
    public AtomicHelperUpdaters(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.waiterThreadUpdater = atomicReferenceFieldUpdater;
        this.nextWaiterUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final boolean casListeners(AbstractFuture abstractFuture, ExecutorTask executorTask, ExecutorTask executorTask2) {
        return SystemUiBase.compareAndSet(this.listenersUpdater, abstractFuture, executorTask, executorTask2);
    }

    @Override
    public final boolean casValue(AbstractFuture abstractFuture, Object obj, Object obj2) {
        return SystemUiBase.compareAndSet(this.valueUpdater, abstractFuture, obj, obj2);
    }

    @Override
    public final boolean casWaiters(AbstractFuture abstractFuture, ThreadOwnedLock threadOwnedLock, ThreadOwnedLock threadOwnedLock2) {
        return SystemUiBase.compareAndSet(this.waitersUpdater, abstractFuture, threadOwnedLock, threadOwnedLock2);
    }

    @Override
    public final void setNext(ThreadOwnedLock threadOwnedLock, ThreadOwnedLock threadOwnedLock2) {
        // lazySet is an ordered store: earlier writes cannot move after it, but other threads may
        // see the new link only later.
        this.nextWaiterUpdater.lazySet(threadOwnedLock, threadOwnedLock2);
    }

    @Override
    public final void setWaiter(ThreadOwnedLock threadOwnedLock, Thread thread) {
        this.waiterThreadUpdater.lazySet(threadOwnedLock, thread);
    }
}
