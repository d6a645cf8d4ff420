/*
 * Ties an observer wrapper to a LifecycleOwner so that it counts as active only from STARTED
 * onward. subscribe registers it with the owner's lifecycle. dispatchState then re-evaluates
 * activity repeatedly until the lifecycle state settles, or, once the state is DESTROYED,
 * dispatches lastVersion to the observed value instead.
 */
package io.sumi.griddiary;

public final class LifecycleBoundObserver extends ObserverWrapper implements StateObserver {
    public final LifecycleOwner owner;
    public final MutableValue observer;

    public LifecycleBoundObserver(MutableValue mutableValue, LifecycleOwner owner, FeedbackSink mutableValueObserver) {
        super(mutableValue, mutableValueObserver);
        this.observer = mutableValue;
        this.owner = owner;
    }

    @Override
    public boolean isAtLeastStarted() {
        // compareTo uses enum order, so STARTED and every state declared after it count as active.
        return owner.getLifecycle().getState().compareTo(LifecycleState.STARTED) >= 0;
    }

    @Override
    public final void dispatchState(LifecycleOwner source, LifecycleEvent event) {
        LifecycleState state = owner.getLifecycle().getState();
        if (state == LifecycleState.DESTROYED) {
            // On DESTROYED, the observed value is dispatched with lastVersion and the method
            // returns without recalculating activity.
            observer.dispatch(lastVersion);
            return;
        }
        LifecycleState next;
        // Repeat until the state stops changing while the observer is being notified.
        for (LifecycleState previous = null; previous != state; previous = state, state = next) {
            activeStateChanged(isAtLeastStarted());
            next = owner.getLifecycle().getState();
        }
    }

    @Override
    public final void subscribe() {
        owner.getLifecycle().register(this);
    }

    @Override
    public final boolean isOwner(LifecycleOwner owner) {
        // This is an identity comparison, so only the exact owner instance matches.
        return this.owner == owner;
    }
}
