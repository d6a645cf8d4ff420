/*
 * Removes the keyed job from the scope, then cancels it, deactivates it and completes its result
 * with null.
 */
package io.sumi.griddiary

class JobRemover(
    private val entry: JobEntry,
) {
    suspend fun run(scope: SyncScope) {
        val currentEntry = scope.jobs.remove(entry.key)
        currentEntry?.let {
            it.job.cancel(null)
            it.active.set(false)
            it.result.complete(null)
        }
    }
}
