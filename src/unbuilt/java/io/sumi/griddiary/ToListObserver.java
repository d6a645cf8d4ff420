/*
 * Gathers every item from an upstream stream into a collection. When the stream completes, it
 * hands the whole collection to a single-result observer, or it forwards the error instead.
 */
package io.sumi.griddiary;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class ToListObserver implements StreamObserver, Disposable3 {
    public Disposable3 upstream;
    public final AtomicReference downstream;
    public Collection collected;

    public ToListObserver(SingleResultObserver observer, Collection collection) {
        this.downstream = (AtomicReference) observer;
        this.collected = collection;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        Collection collection = this.collected;
        // The field is cleared before delivery, so this observer no longer holds the collection
        // once it has been passed on.
        this.collected = null;
        ((SingleResultObserver) this.downstream).onSuccess(collection);
    }

    @Override
    public final void onError(Throwable th) {
        this.collected = null;
        ((SingleResultObserver) this.downstream).onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.collected.add(obj);
    }

    @Override
    public final void onSubscribe(Disposable3 disposable) {
        // The upstream is stored, and this observer announced downstream, only when the check
        // accepts the new disposable. dispose relies on upstream having been set here first.
        if (DisposableChecks.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            ((SingleResultObserver) this.downstream).onSubscribe(this);
        }
    }
}
