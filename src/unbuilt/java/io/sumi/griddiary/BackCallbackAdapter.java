/*
 * Bridges the platform's back-animation callbacks to a StateListener2 delegate. Start, progress
 * and cancel are forwarded only while the factory holds an active callback. Invoke is forwarded in
 * every case.
 */
package io.sumi.griddiary;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final BackInvokedCallbackFactory callbacks;
    public final StateListener2 delegate;

    public BackCallbackAdapter(BackInvokedCallbackFactory backInvokedCallbackFactory, StateListener2 stateListener2) {
        this.callbacks = backInvokedCallbackFactory;
        this.delegate = stateListener2;
    }

    @Override // android.window.OnBackAnimationCallback
    public final void onBackCancelled() {
        if (this.callbacks.activeCallback != null) {
            this.delegate.release();
        }
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        // Unlike the other three callbacks, this one is not gated on activeCallback, so stop runs
        // even when none is set.
        this.delegate.stop();
    }

    @Override // android.window.OnBackAnimationCallback
    public final void onBackProgressed(BackEvent backEvent) {
        if (this.callbacks.activeCallback != null) {
            // Each progress event is wrapped in a new BackEventData before it reaches the
            // delegate.
            this.delegate.addObserver(new BackEventData(backEvent));
        }
    }

    @Override // android.window.OnBackAnimationCallback
    public final void onBackStarted(BackEvent backEvent) {
        if (this.callbacks.activeCallback != null) {
            // The start event is wrapped the same way and handed to the delegate's removeObserver.
            this.delegate.removeObserver(new BackEventData(backEvent));
        }
    }
}
