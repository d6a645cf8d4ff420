package io.sumi.griddiary

/**
 * Calls SyncListener.ensureStarted on owner and returns once it completes.
 */
suspend fun suspendCall(owner: SyncListener) {
    SyncListener.ensureStarted(owner)
    return Unit
}
