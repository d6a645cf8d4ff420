package io.sumi.griddiary

import kotlin.coroutines.coroutineContext

/** Waits for the next frame, then observes any pending target with an [ActionRunner] for [action]. */
suspend fun LaunchScope.drainPending(source: PendingSource, action: EditNode) {
    // Suspends until the next frame before any target is taken.
    FrameClocks.of(coroutineContext).awaitFrame(FrameCallback(FrameAction.SHARED, 3))
    // When no target is pending, returns without observing anything.
    val plan = source.takeTarget() ?: return
    (plan as PendingFlow).observe(ActionRunner(action, 0))
}
