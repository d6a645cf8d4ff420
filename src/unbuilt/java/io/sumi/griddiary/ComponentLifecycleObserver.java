/*
 * Acts as a lifecycle observer whose behaviour is fixed by which constructor ran. Calling start
 * registers it with the LifecycleHost. Kind 0 waits for the first resume, posts a deferred task to
 * the main handler and then unregisters itself. Kind 1 cancels its Handle2 when the owner is
 * destroyed. Every other callback, and the branch of a split callback that is not the kind's own,
 * is forwarded to LifecycleDispatch.
 */
package io.sumi.griddiary;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class ComponentLifecycleObserver implements DefaultLifecycleObserver, ResumableSession {
    public final LifecycleHost callbacks;
    public final Object source;
    /**
     * Set by the constructor: 1 when the source is a Handle2, 0 when it is an
     * EmojiCompatInitializer; it selects the branch in onDestroy and onResume.
     */
    public final int kind;

    public ComponentLifecycleObserver(LifecycleHost host, Handle2 handle2) {
        this.kind = 1;
        this.callbacks = host;
        this.source = handle2;
    }

    public ComponentLifecycleObserver(EmojiCompatInitializer emojiCompatInitializer, LifecycleHost host) {
        this.kind = 0;
        this.source = emojiCompatInitializer;
        this.callbacks = host;
    }

    @Override
    public void onResume2() {
        // Unregisters from the host, which balances the registration made in start.
        this.callbacks.removeObserver(this);
    }

    @Override
    public void onPause2() {
    }

    @Override
    public final void onCreate(LifecycleSource owner) {
        LifecycleDispatch.onCreate(this, owner);
    }

    @Override
    public final void onDestroy(LifecycleSource owner) {
        switch (this.kind) {
            case 0:
                LifecycleDispatch.onDestroy(this, owner);
                return;
            default:
                ((Handle2) this.source).cancel(null);
                return;
        }
    }

    @Override
    public final void onPause(LifecycleSource owner) {
        LifecycleDispatch.onPause(this, owner);
    }

    @Override
    public final void onResume(LifecycleSource owner) {
        switch (this.kind) {
            case 0:
                EmojiCompatInitializer emojiCompatInitializer = (EmojiCompatInitializer) this.source;
                // getClass() serves only as a null check: a null source throws
                // NullPointerException here, before anything is posted.
                emojiCompatInitializer.getClass();
                // Runs DeferredTask(0) on the main thread 500 ms later, then removes this observer
                // so the task is posted at most once per registration.
                SetUtils.mainHandler().postDelayed(new DeferredTask(0), 500L);
                this.callbacks.removeObserver(this);
                return;
            default:
                LifecycleDispatch.onResume(this, owner);
                return;
        }
    }

    @Override
    public final void onStart(LifecycleSource owner) {
        LifecycleDispatch.onStart(this, owner);
    }

    @Override
    public final void onStop(LifecycleSource owner) {
        LifecycleDispatch.onStop(this, owner);
    }

    @Override
    public void start() {
        // Adds this observer to the host; the observer is removed again in onResume2 or in the
        // kind-0 onResume branch.
        this.callbacks.addObserver(this);
    }

    @Override
    public Object attach(LifecycleContext sifLifecycleContext) {
        return UnitValue.INSTANCE;
    }
}
