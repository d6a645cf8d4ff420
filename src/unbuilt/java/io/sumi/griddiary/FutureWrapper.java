/*
 * Presents a completer-backed future as a ListenableFuture, passing waiting, listeners, state and
 * toString to the inner future. The owner is held only weakly, so it can be collected while the
 * future lives. A successful cancel also clears a still-present owner.
 */
package io.sumi.griddiary;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureWrapper implements ListenableFuture {
    public final CompleterFuture delegate;
    public final WeakReference<FutureOwner> sourceRef;

    public FutureWrapper(FutureOwner source) {
        delegate = new CompleterFuture(this);
        sourceRef = new WeakReference<>(source);
    }

    @Override public boolean cancel(boolean interruptIfRunning) {
        final FutureOwner owner = sourceRef.get();
        // The delegate is cancelled first, so the owner is touched only when this call actually
        // cancelled it.
        final boolean cancelled = delegate.cancel(interruptIfRunning);
        if (cancelled && owner != null) {
            // The owner drops its references and completes its timer with null.
            owner.inputFuture = null;
            owner.timeoutTask = null;
            owner.timer.reset(null);
            return true;
        }
        return cancelled;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public Object get() throws InterruptedException {
        return delegate.get();
    }

    @Override
    public boolean isCancelled() {
        // Reports cancelled only when the delegate's stored value is a Cancellation marker, read
        // from the field directly.
        return delegate.value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
