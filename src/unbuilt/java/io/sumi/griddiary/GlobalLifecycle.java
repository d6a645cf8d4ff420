/*
 * A Lifecycle that is always RESUMED. Each added observer is driven at once through create, start
 * and resume, with the shared immediateScope as owner. Removing an observer does nothing, and no
 * later events are ever sent.
 */
package io.sumi.griddiary;

import androidx.lifecycle.DefaultLifecycleObserver;

public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final ImmediateScope immediateScope = new ImmediateScope(1);

    @Override // io.sumi.griddiary.Lifecycle
    public final void addObserver(LifecycleObserver2 observer) {
        // Observers must implement DefaultLifecycleObserver; any other kind throws
        // IllegalArgumentException before any callback runs.
        if (!(observer instanceof DefaultLifecycleObserver)) {
            throw new IllegalArgumentException(observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
        }
        DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) observer;
        ImmediateScope immediateScope2 = immediateScope;
        // The calls follow the normal order of create, then start, then resume, so an observer
        // ends in the same state getCurrentState reports.
        defaultLifecycleObserver.onCreate(immediateScope2);
        defaultLifecycleObserver.onStart(immediateScope2);
        defaultLifecycleObserver.onResume(immediateScope2);
    }

    @Override // io.sumi.griddiary.Lifecycle
    public final LifecycleState getCurrentState() {
        return LifecycleState.RESUMED;
    }

    @Override // io.sumi.griddiary.Lifecycle
    public final void removeObserver(LifecycleObserver2 observer) {
    }

    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
