/*
 * Adapts one observer object to three roles, chosen by kind, and is itself the AtomicReference
 * that holds its upstream disposable. Kind 0, built from a Sink, runs the sink on completion and
 * sends errors to its own accept, which wraps them and reports them to RxJavaPlugins. Kind 1 uses
 * downstream as the success handler and upstream as the error handler. Kind 2, built from a
 * Subscriber, forwards next, complete and error to that subscriber and keeps its subscription in a
 * separate AtomicReference stored in upstream, so disposing must clear both references. Handler
 * exceptions never propagate to the caller; they are logged and sent to RxJavaPlugins.onError.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverAdapter extends AtomicReference implements ResultObserver, Disposable3, Handler2, SubscriberBase, Subscriber {
    public final int kind;
    public final Object downstream;
    public final Object upstream;

    /**
     * kind is chosen by the caller. With kind 1, onError casts upstream to Handler2, so upstream
     * must then be an error handler.
     */
    public ObserverAdapter(Handler2 handler, Object upstream, int kind) {
        this.kind = kind;
        this.downstream = handler;
        this.upstream = upstream;
    }

    /**
     * downstream is set to this, so a kind 0 error goes through accept below.
     */
    public ObserverAdapter(Sink sink) {
        this.kind = 0;
        this.downstream = this;
        this.upstream = sink;
    }

    /**
     * A fresh AtomicReference holds the subscription, kept apart from this object's own reference.
     */
    public ObserverAdapter(Subscriber subscriber) {
        this.kind = 2;
        this.downstream = subscriber;
        this.upstream = new AtomicReference();
    }

    @Override // io.sumi.griddiary.Handler2
    public void accept(Object obj) {
        // The argument is cast to Throwable and wrapped before being reported.
        RxJavaPlugins.onError(new WrappedThrowable((Throwable) obj));
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                DisposableHelper.dispose(this);
                return;
            case 1:
                DisposableHelper.dispose(this);
                return;
            default:
                // Kind 2 clears both the subscription reference and this object's own.
                DisposableHelper.dispose((AtomicReference) this.upstream);
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override // io.sumi.griddiary.Subscriber
    public void onNext(Object obj) {
        ((Subscriber) this.downstream).onNext(obj);
    }

    @Override
    public final void onSubscribe(Disposable3 disposable3) {
        switch (this.kind) {
            case 0:
                DisposableHelper.replace(this, disposable3);
                return;
            case 1:
                DisposableHelper.replace(this, disposable3);
                return;
            default:
                DisposableHelper.replace((AtomicReference) this.upstream, disposable3);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Marked disposed before the handler runs, so the state is already DISPOSED even if the
        // handler throws.
        lazySet(DisposableHelper.DISPOSED);
        try {
            ((Handler2) this.downstream).accept(obj);
        } catch (Throwable th) {
            AttrIds.logError(th);
            RxJavaPlugins.onError(th);
        }
    }

    @Override // io.sumi.griddiary.Subscriber
    public void onComplete() {
        switch (this.kind) {
            case 0:
                try {
                    ((Sink) this.upstream).run();
                } catch (Throwable th) {
                    AttrIds.logError(th);
                    RxJavaPlugins.onError(th);
                }
                // Marked disposed after run, and reached whether run returned or threw.
                lazySet(DisposableHelper.DISPOSED);
                return;
            default:
                ((Subscriber) this.downstream).onComplete();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        Object obj = this.downstream;
        switch (this.kind) {
            case 0:
                try {
                    ((Handler2) obj).accept(th);
                } catch (Throwable th2) {
                    AttrIds.logError(th2);
                    RxJavaPlugins.onError(th2);
                }
                // Kind 0 marks itself disposed after its handler runs, while kind 1 does so
                // before.
                lazySet(disposed);
                return;
            case 1:
                lazySet(disposed);
                try {
                    ((Handler2) this.upstream).accept(th);
                    return;
                } catch (Throwable th3) {
                    AttrIds.logError(th3);
                    // The composite keeps both the original error and the handler's own failure,
                    // so neither is lost.
                    RxJavaPlugins.onError(new CompositeException(th, th3));
                    return;
                }
            default:
                ((Subscriber) obj).onError(th);
                return;
        }
    }
}
