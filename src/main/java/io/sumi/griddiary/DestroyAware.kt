package io.sumi.griddiary

import androidx.lifecycle.LifecycleObserver

/** Observes a lifecycle to let go of what it holds when its owner is destroyed. */
interface DestroyAware : LifecycleObserver
