/*
 * Inner subscriber feeding a ParallelCoordinator. Each item is offered to its own PrefetchQueue,
 * and every signal (item, completion or error) ends by calling the parent's drain. The parent can
 * then read queue, error and the volatile done flag, and pending holds the subscription.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

public final class ParallelInner implements Subscriber {
    public final ParallelCoordinator parent;
    public volatile boolean done;
    public Throwable error;
    public final PrefetchQueue queue;
    public final AtomicReference pending = new AtomicReference();

    public ParallelInner(ParallelCoordinator parallelCoordinator, int n) {
        this.parent = parallelCoordinator;
        this.queue = new PrefetchQueue(n);
    }

    @Override
    public final void onNext(Object object) {
        this.queue.offer(object);
        this.parent.drain();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this.pending, disposable);
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override
    public final void onError(Throwable th) {
        // The error is written before the volatile done, so a thread that sees done set also sees
        // this error.
        this.error = th;
        this.done = true;
        this.parent.drain();
    }
}
