/*
 * Provides one segment of a semaphore's queue of waiting acquirers, with a fixed number of slots
 * held in an atomic array. Cancelling a waiter marks its slot with the CANCELLED value and then
 * reports the slot as cleaned to the base segment. toString shows the segment id together with the
 * identity hash.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {
    @Override
    public final int getNumberOfSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    public final AtomicReferenceArray acquirers = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    @Override
    public final void onCancellation(int i, Callback3 callback3) {
        this.acquirers.set(i, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
