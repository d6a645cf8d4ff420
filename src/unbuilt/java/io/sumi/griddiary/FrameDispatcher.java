/*
 * Dispatcher that queues Runnables and runs them in batches, driven by a Handler post and a
 * Choreographer frame callback. dispatchImpl enqueues under the lock and schedules a drain only
 * when none is already pending. drainQueue empties the queue and then clears the scheduled flag.
 * Every read or write of the queue and of the scheduled flag happens under the lock object.
 */
package io.sumi.griddiary;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher extends Dispatcher3 {
    public static final LazyValue mainDispatcher = StdlibHelpers.createLazy(DispatcherInitializers.MAIN);
    public static final DispatcherHolder currentDispatcher = new DispatcherHolder(0);
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final TaskQueue queue;
    public final FrameTask frameCallback;
    public final ChoreographerCallback runnableCallback;
    public boolean scheduled;
    public boolean frameScheduled;
    public ArrayList pending;
    public ArrayList spare;

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new TaskQueue();
        this.pending = new ArrayList();
        this.spare = new ArrayList();
        this.frameCallback = new FrameTask(this);
        this.runnableCallback = new ChoreographerCallback(choreographer, this);
    }

    // runs queued tasks until the queue stays empty, then clears the scheduled flag
    public static final void drainQueue(FrameDispatcher dispatcher) {
        boolean hasMore;
        do {
            // Each task is taken under the lock but run outside it, so other threads can enqueue
            // while a task runs.
            for (Runnable runnable = dispatcher.nextTask(); runnable != null; runnable = dispatcher.nextTask()) {
                runnable.run();
            }
            // The emptiness check and the clearing of scheduled happen in one locked step, so a
            // task added after the last nextTask is never stranded. Either this check sees the
            // task and loops, or dispatchImpl sees scheduled as false and posts again.
            synchronized (dispatcher.lock) {
                if (dispatcher.queue.isEmpty()) {
                    hasMore = false;
                    dispatcher.scheduled = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }

    @Override // io.sumi.griddiary.Dispatcher3
    public final void dispatchImpl(Callback3 callback3, Runnable runnable) {
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            if (!this.scheduled) {
                this.scheduled = true;
                // The same frameCallback goes to the handler, and to the choreographer only when
                // no frame callback is already pending.
                this.handler.post(this.frameCallback);
                if (!this.frameScheduled) {
                    this.frameScheduled = true;
                    this.choreographer.postFrameCallback(this.frameCallback);
                }
            }
        }
    }

    public final Runnable nextTask() {
        Runnable runnable;
        synchronized (this.lock) {
            TaskQueue taskQueue = this.queue;
            runnable = taskQueue.isEmpty() ? null : (Runnable) taskQueue.removeFirst();
        }
        return runnable;
    }
}
