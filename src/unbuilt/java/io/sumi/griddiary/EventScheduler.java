/*
 * Base scheduler that pools ScheduledBuffer inputs and OffsetTimeline outputs. A caller takes one
 * buffer with acquire and hands it back with release, which either recycles it when it falls
 * before the deadline or stamps a sequence number and queues it by natural order. onTick advances
 * currentTime; pollNext then pops due buffers, passing flag-4 buffers straight to an output and
 * handing others to the subclass's dispatchItem, emitting an output when hasPendingWork reports
 * work. flush returns every queued or outstanding buffer to the pool and resets time and sequence.
 */
package io.sumi.griddiary;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class EventScheduler implements TimeListener {
    /**
     * Latest time from onTick; pollNext stops at a queue head whose timeUs is greater than this.
     */
    public long currentTime;
    /**
     * The buffer given out by acquire and not yet released; at most one exists at a time.
     */
    public ScheduledBuffer pendingItem;
    public final ArrayDeque freePool = new ArrayDeque();
    /**
     * Next sequence number stamped by release; flush resets it to 0.
     */
    public long sequenceCounter = 0;
    /**
     * This sentinel means no deadline, and release then queues every buffer regardless of its
     * time.
     */
    public long deadline = -9223372036854775807L;

    /**
     * Checked right after each dispatchItem; true makes pollNext fill and return an output.
     */
    public abstract boolean hasPendingWork();

    /**
     * Called only when hasPendingWork is true; the result becomes the output's delegate.
     */
    public abstract ConstraintsController obtainSession();

    @Override // io.sumi.griddiary.TimeListener
    public void onIdle() {
    }

    /**
     * Receives each due buffer without flag 4; the buffer is cleared and pooled right afterwards,
     * so the subclass must not keep it.
     */
    public abstract void dispatchItem(ScheduledBuffer scheduledBuffer);

    @Override // io.sumi.griddiary.TimeListener
    public final void setDeadline(long j) {
        this.deadline = j;
    }

    @Override // io.sumi.griddiary.TimeListener
    public final void onTick(long j) {
        this.currentTime = j;
    }

    @Override // io.sumi.griddiary.TimeListener
    public final Object acquire() {
        // Guards that no earlier buffer is still outstanding.
        StreamUtils.require(this.pendingItem == null);
        ArrayDeque arrayDeque = this.freePool;
        // An empty pool returns null instead of allocating; buffers come back only through
        // release, pollNext or flush.
        if (arrayDeque.isEmpty()) {
            return null;
        }
        ScheduledBuffer scheduledBuffer = (ScheduledBuffer) arrayDeque.pollFirst();
        this.pendingItem = scheduledBuffer;
        return scheduledBuffer;
    }

    @Override // io.sumi.griddiary.TimeListener
    public final void release(DiaryViewHolder diaryViewHolder) {
        // Only the buffer returned by the last acquire may be released.
        StreamUtils.check(diaryViewHolder == this.pendingItem);
        ScheduledBuffer scheduledBuffer = (ScheduledBuffer) diaryViewHolder;
        long j = this.deadline;
        // Example: with deadline 1000, a buffer at timeUs 900 is cleared and pooled, while one at
        // 1000 is queued; with no deadline every buffer is queued.
        if (j != -9223372036854775807L && scheduledBuffer.timeUs < j) {
            scheduledBuffer.clearData();
            this.freePool.add(scheduledBuffer);
        } else {
            // Each queued buffer gets a distinct, increasing sequence number reflecting release
            // order.
            long j2 = this.sequenceCounter;
            this.sequenceCounter = 1 + j2;
            scheduledBuffer.sequence = j2;
            this.scheduledQueue.add(scheduledBuffer);
        }
        this.pendingItem = null;
    }

    /**
     * No comparator is given, so ordering comes from ScheduledBuffer's natural ordering.
     */
    public final PriorityQueue scheduledQueue = new PriorityQueue();

    @Override // io.sumi.griddiary.TimeListener
    public OffsetTimeline pollNext() {
        ArrayDeque arrayDeque = this.readyQueue;
        // With no free output nothing is polled, so due buffers stay queued until an output is
        // back in readyQueue.
        if (arrayDeque.isEmpty()) {
            return null;
        }
        while (true) {
            PriorityQueue priorityQueue = this.scheduledQueue;
            if (priorityQueue.isEmpty()) {
                break;
            }
            ScheduledBuffer scheduledBuffer = (ScheduledBuffer) priorityQueue.peek();
            int format = Config.timeFormat12;
            // Only the head is tested; when it is not yet due, pollNext returns null without
            // looking further.
            if (scheduledBuffer.timeUs > this.currentTime) {
                return null;
            }
            ScheduledBuffer scheduledBuffer2 = (ScheduledBuffer) priorityQueue.poll();
            // Flag-4 buffers are not dispatched; the flag is copied onto an output, which is
            // returned at once.
            if (scheduledBuffer2.hasFlag(4)) {
                OffsetTimeline offsetTimeline = (OffsetTimeline) arrayDeque.pollFirst();
                offsetTimeline.setFlag(4);
                scheduledBuffer2.clearData();
                this.freePool.add(scheduledBuffer2);
                return offsetTimeline;
            }
            dispatchItem(scheduledBuffer2);
            if (hasPendingWork()) {
                ConstraintsController obtainSession = obtainSession();
                OffsetTimeline offsetTimeline2 = (OffsetTimeline) arrayDeque.pollFirst();
                // The buffer time becomes both timeUs and offsetUs of the output.
                long j = scheduledBuffer2.timeUs;
                offsetTimeline2.timeUs = j;
                offsetTimeline2.delegate = obtainSession;
                offsetTimeline2.offsetUs = j;
                scheduledBuffer2.clearData();
                this.freePool.add(scheduledBuffer2);
                return offsetTimeline2;
            }
            // A dispatched buffer that leaves no pending work is recycled and the loop moves on to
            // the next queue head.
            scheduledBuffer2.clearData();
            this.freePool.add(scheduledBuffer2);
        }
        return null;
    }

    @Override // io.sumi.griddiary.TimeListener
    public void flush() {
        while (true) {
            PriorityQueue priorityQueue = this.scheduledQueue;
            if (priorityQueue.isEmpty()) {
                break;
            }
            ScheduledBuffer scheduledBuffer = (ScheduledBuffer) priorityQueue.poll();
            int format = Config.timeFormat12;
            scheduledBuffer.clearData();
            this.freePool.add(scheduledBuffer);
        }
        // Also reclaims an acquired but unreleased buffer, so the next acquire's guard passes.
        ScheduledBuffer scheduledBuffer2 = this.pendingItem;
        if (scheduledBuffer2 != null) {
            scheduledBuffer2.clearData();
            this.freePool.add(scheduledBuffer2);
            this.pendingItem = null;
        }
        this.sequenceCounter = 0L;
        this.currentTime = 0L;
    }

    /**
     * Free output objects, two made by the constructor; pollNext takes from the front.
     */
    public final ArrayDeque readyQueue = new ArrayDeque();

    public EventScheduler() {
        // Ten input buffers and two outputs are created up front; no other code here allocates
        // more.
        for (int i = 0; i < 10; i++) {
            this.freePool.add(new ScheduledBuffer(1));
        }
        for (int i2 = 0; i2 < 2; i2++) {
            TaskAdapter taskAdapter = new TaskAdapter(this, 2);
            OffsetTimeline offsetTimeline = new OffsetTimeline();
            offsetTimeline.owner = taskAdapter;
            this.readyQueue.add(offsetTimeline);
        }
    }
}
