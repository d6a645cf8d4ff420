/*
 * Operator that, on each subscription, creates a worker from the scheduler and subscribes upstream
 * with an IndexedSubscriber. That subscriber wraps the downstream subscriber together with the
 * worker and the index.
 */
package io.sumi.griddiary;

public final class IndexedOperator<T> extends AbstractOperator<T, Indexed2<T>> {
    public final IoScheduler source;
    public final int index;

    public IndexedOperator(Publisher<T> source, IoScheduler scheduler, int index) {
        super(source);
        this.source = scheduler;
        this.index = index;
    }

    @Override
    public void subscribeActual(Subscriber<? super Indexed2<T>> t) {
        IoScheduler s = this.source;
        Publisher upstream = this.upstream;
        Worker worker = s.createWorker();
        upstream.subscribe(new IndexedSubscriber<>(t, worker, index));
    }
}
