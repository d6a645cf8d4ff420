/*
 * Carries out one of two jobs, chosen by kind. Kind 0 writes any non-negative start or end offset
 * into a RangeTracker's store and clears its in-progress flag. It then posts a follow-up to the
 * tracker's worker if the store holds more than the threshold; otherwise it marks the tracker
 * unscheduled and resets current to initial. Every other kind queues a DispatchRunnable4 that
 * points back at this runnable on the ServiceHost's task queue.
 */
package io.sumi.griddiary;

public final class PostRunnable implements Runnable {
    public final long startOffset;
    public final long endOffset;
    public final Object target;
    public final int kind;

    public PostRunnable(Object obj, long start, long end, int i) {
        this.kind = i;
        this.target = obj;
        this.startOffset = start;
        this.endOffset = end;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RangeTracker tracker = (RangeTracker) this.target;
                long start = this.startOffset;
                // A negative offset leaves that bound unchanged; for example, start -1 and end 40
                // update only the end.
                if (start >= 0) {
                    tracker.store.setStart(start);
                }
                long end = this.endOffset;
                if (end >= 0) {
                    tracker.store.setEnd(end);
                }
                tracker.inProgress.set(false);
                // The test is strictly greater, so a count equal to the threshold ends the cycle
                // instead of posting again.
                if (tracker.store.count() > tracker.threshold) {
                    WorkerHandle worker = tracker.worker;
                    DispatchRunnable runnable = new DispatchRunnable(this, 1);
                    // The worker is started before its handler is used to post the follow-up
                    // DispatchRunnable.
                    worker.ensureStarted();
                    worker.handler.post(runnable);
                    return;
                } else {
                    tracker.scheduled = false;
                    tracker.current = tracker.initial;
                    return;
                }
            default:
                TaskQueue queue = ((ServiceHost) ((BoundAction) this.target).key).taskQueue();

                DispatchRunnable4 v = new DispatchRunnable4(20);
                // The queued item holds this runnable as its target.
                v.target = this;

                queue.enqueue(v);
        }
    }
}
