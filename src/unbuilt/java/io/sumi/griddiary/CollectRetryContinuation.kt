package io.sumi.griddiary

/**
 * Builds a block that starts polling on its receiver and runs [transform] through an [ActionCallback].
 */
internal fun collectRetryContinuation(
    transform: () -> Unit,
): suspend CoroutineScope5.() -> Unit = {
    SuspendingLoops.startPolling(this, null, ActionCallback(2, transform))
}
