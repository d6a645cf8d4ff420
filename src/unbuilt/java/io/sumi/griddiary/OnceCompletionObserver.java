/*
 * Merges several completion sources into one downstream signal. Each onNext handle is added to the
 * shared upstream set, and each completion decrements the remaining counter passed in. The
 * AtomicBoolean this class extends lets only the first terminal event reach downstream.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class OnceCompletionObserver extends AtomicBoolean implements ResultObserver {
    /**
     * Held as Object and cast back to ResultObserver each time it is used.
     */
    public final Object downstream;
    public final DisposableSet upstream;
    public final AtomicInteger remaining;

    public OnceCompletionObserver(ResultObserver resultObserver, DisposableSet disposableSet, AtomicInteger remaining) {
        this.downstream = resultObserver;
        this.upstream = disposableSet;
        this.remaining = remaining;
    }

    // Completes downstream only once the last of the tracked sources has completed.
    @Override
    public final void onComplete() {
        // If remaining starts at 3, only the third onComplete brings it to 0 and may signal, and
        // an earlier error that already set the flag blocks even that.
        if (this.remaining.decrementAndGet() == 0 && compareAndSet(false, true)) {
            ((ResultObserver) this.downstream).onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Disposes all upstream handles before signalling, so the other sources are stopped even
        // when this error is not the first terminal event.
        this.upstream.dispose();
        if (compareAndSet(false, true)) {
            ((ResultObserver) this.downstream).onError(th);
        } else {
            // An error that arrives after downstream has already been terminated goes to
            // ErrorHooks instead of being dropped.
            ErrorHooks.onError(th);
        }
    }

    @Override
    public final void onNext(CancelHandle handle) {
        this.upstream.add(handle);
    }
}
