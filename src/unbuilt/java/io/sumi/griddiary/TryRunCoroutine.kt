package io.sumi.griddiary

/**
 * A suspending wrapper that only calls tryRun on the predicate.
 */
internal suspend fun DeferredPredicate.runCoroutine() {
    tryRun()
}
