/*
 * Adds one callback that receives a lifecycle owner and a lifecycle event.
 */
package io.sumi.griddiary;

public interface StateObserver extends LifecycleObserver2 {
    void dispatchState(LifecycleOwner owner, LifecycleEvent event);
}
