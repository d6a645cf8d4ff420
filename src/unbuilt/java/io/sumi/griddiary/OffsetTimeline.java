/*
 * Presents another TimeIndex2 shifted by offsetUs. Query times have the offset subtracted before
 * they reach the delegate, and times read back have it added. The class is also an
 * OutputBufferBase whose enqueue returns it to its owner in one of two ways chosen by the
 * constructor: type 0 through a TaskAdapter's BufferQueue, type 1 through an OutputBufferOwner.
 */
package io.sumi.griddiary;

import java.util.List;

public final class OffsetTimeline extends OutputBufferBase implements TimeIndex2 {
    public final int type;
    public long offsetUs;
    public TimeIndex2 delegate;
    public Object owner;

    @Override
    public final void release() {
        // Clears the delegate after the base release, so index queries throw until a new delegate
        // is assigned.
        super.release();
        this.delegate = null;
    }

    @Override
    public final void enqueue() {
        switch (this.type) {
            case 0: {
                TaskAdapter lifecycleCallbackHelper = (TaskAdapter) this.owner;
                // getClass() here and in the query methods throws NullPointerException when the
                // reference is null.
                lifecycleCallbackHelper.getClass();
                BufferQueue taskHelperList = (BufferQueue) lifecycleCallbackHelper.queue;
                taskHelperList.getClass();
                // Released before it joins the pending list, so queued buffers hold no delegate.
                release();
                taskHelperList.pending.add(this);
                return;
            }
            default: {
                ((OutputBufferOwner) this.owner).offer(this);
                return;
            }
        }
    }

    @Override
    public final List getItemsAt(long timeUs) {
        TimeIndex2 timeIndex2 = this.delegate;
        timeIndex2.getClass();
        // With offsetUs = 1000000, a query at 1500000 asks the delegate for 500000.
        return timeIndex2.getItemsAt(timeUs - this.offsetUs);
    }

    @Override
    public final int getCount() {
        TimeIndex2 timeIndex2 = this.delegate;
        timeIndex2.getClass();
        return timeIndex2.getCount();
    }

    @Override
    public final int indexOf(long timeUs) {
        TimeIndex2 timeIndex2 = this.delegate;
        timeIndex2.getClass();
        return timeIndex2.indexOf(timeUs - this.offsetUs);
    }

    @Override
    public final long timeAt(int i) {
        TimeIndex2 timeIndex2 = this.delegate;
        timeIndex2.getClass();
        // Inverse of the query shift: a delegate time of 500000 is reported as 1500000 when
        // offsetUs is 1000000.
        return timeIndex2.timeAt(i) + this.offsetUs;
    }

    public OffsetTimeline() {
        super(3);
        this.type = 0;
    }

    public OffsetTimeline(OutputBufferOwner owner) {
        super(3);
        this.type = 1;
        this.owner = owner;
    }
}
