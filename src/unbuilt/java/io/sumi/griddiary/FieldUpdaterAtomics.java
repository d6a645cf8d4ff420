/*
 * Implements AtomicOps with five reflective field updaters supplied by the caller, one each for a
 * node's thread, prev and next fields and a runner's head and state fields. The set methods use
 * lazySet, an ordered write that other threads may not see at once. The cas methods retry
 * compareAndSet for as long as the field still holds the expected value. They return true on
 * success, or false once another thread has changed the field.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomics extends AtomicOps {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater prevUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;

    /**
     * Argument order matters: the first through fifth updaters are bound to thread, prev, next,
     * head and state, in that order.
     */
    public FieldUpdaterAtomics(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.prevUpdater = atomicReferenceFieldUpdater2;
        this.nextUpdater = atomicReferenceFieldUpdater3;
        this.headUpdater = atomicReferenceFieldUpdater4;
        this.stateUpdater = atomicReferenceFieldUpdater5;
    }

    @Override // io.sumi.griddiary.AtomicOps
    public final void setThread(UpdatableNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override // io.sumi.griddiary.AtomicOps
    public final void setPrev(UpdatableNode node, UpdatableNode node2) {
        this.prevUpdater.lazySet(node, node2);
    }

    @Override // io.sumi.griddiary.AtomicOps
    public final boolean casNext(TaskRunner node, UpdatableNode abstractToken, UpdatableNode cls) {
        // The retry ends only when the swap succeeds or the field no longer equals the expected
        // value.
        do {
            if (this.nextUpdater.compareAndSet(node, abstractToken, cls)) {
                return true;
            }
        } while (this.nextUpdater.get(node) == abstractToken);
        // False means the field held something other than abstractToken, so the caller's expected
        // view is stale.
        return false;
    }

    @Override // io.sumi.griddiary.AtomicOps
    public final boolean casHead(TaskRunner node, TaskNode abstractToken, TaskNode cls) {
        do {
            if (this.headUpdater.compareAndSet(node, abstractToken, cls)) {
                return true;
            }
        } while (this.headUpdater.get(node) == abstractToken);
        return false;
    }

    @Override // io.sumi.griddiary.AtomicOps
    public final boolean casState(TaskRunner node, Object obj, Object obj2) {
        do {
            if (this.stateUpdater.compareAndSet(node, obj, obj2)) {
                return true;
            }
        } while (this.stateUpdater.get(node) == obj);
        return false;
    }
}
