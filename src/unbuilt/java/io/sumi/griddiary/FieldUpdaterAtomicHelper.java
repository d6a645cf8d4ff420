/*
 * Carries out the atomic reads and writes of a future's state through five
 * AtomicReferenceFieldUpdaters supplied by the caller. The thread and next updaters act on waiter
 * nodes. The other three act on the future itself, holding its waiter list, its listener list and
 * its value. The put methods use lazySet, an ordered write that other threads may see a little
 * later. Each cas method returns true on a successful swap and false only after a read shows that
 * the field no longer holds the expected reference.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomicHelper extends Lazies {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    /**
     * Despite its name, this is the updater casWaiters uses, so it holds the head of the future's
     * waiter list.
     */
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Argument order must be thread, next, waiters, listeners, value. If two are swapped, each
     * method silently updates the wrong field.
     */
    public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.stateUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override // io.sumi.griddiary.Lazies
    public final void putThread(WaiterNode waiterNode, Thread thread) {
        // lazySet skips a full fence. This suits a node that is not yet published, or a write
        // whose immediate visibility does not matter.
        this.threadUpdater.lazySet(waiterNode, thread);
    }

    @Override // io.sumi.griddiary.Lazies
    public final void putNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        this.nextUpdater.lazySet(waiterNode, waiterNode2);
    }

    @Override // io.sumi.griddiary.Lazies
    public final boolean casWaiters(FutureState futureState, WaiterNode waiterNode, WaiterNode waiterNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(futureState, waiterNode, waiterNode2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(futureState) == waiterNode);
        return false;
    }

    @Override // io.sumi.griddiary.Lazies
    public final boolean casListeners(FutureState futureState, RunnableExecutorPair runnableExecutorPair, RunnableExecutorPair runnableExecutorPair2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(futureState, runnableExecutorPair, runnableExecutorPair2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(futureState) == runnableExecutorPair);
        return false;
    }

    @Override // io.sumi.griddiary.Lazies
    public final boolean casValue(FutureState futureState, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(futureState, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(futureState) == obj);
        return false;
    }
}
