/*
 * Passes subscription, completion and errors from an upstream source to a ResultObserver while
 * dropping each value. It hands itself to the downstream as the disposable, so disposing it
 * reaches upstream.
 */
package io.sumi.griddiary;

public final class ObserverWrapper implements StreamObserver, Disposable3 {
    public Disposable3 upstreamDisposable;
    public final Object downstream;

    public ObserverWrapper(ResultObserver resultObserver) {
        this.downstream = resultObserver;
    }

    @Override
    public final void dispose() {
        this.upstreamDisposable.dispose();
    }

    @Override
    public final void onNext(Object value) {
    }

    /**
     * Must run before dispose, because dispose calls the disposable stored here.
     */
    @Override
    public final void onSubscribe(Disposable3 disposable) {
        this.upstreamDisposable = disposable;
        ((ResultObserver) this.downstream).onSubscribe(this);
    }

    @Override
    public final void onComplete() {
        ((ResultObserver) this.downstream).onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        ((ResultObserver) this.downstream).onError(error);
    }
}
