package io.sumi.griddiary;

import androidx.lifecycle.LifecycleObserver;

/** An observer of a lifecycle whose annotated methods run at its events. */
public interface DestroyAware extends LifecycleObserver {
}
