package io.sumi.griddiary

import java.util.concurrent.atomic.AtomicReference

class ReferenceSuspendLambda(
    private val repository: Repository,
    private val query: Query
) : suspend (TaskScope) -> Any? {

    override suspend fun invoke(scope: TaskScope): Any? {
        // The job may store a handle here while running, so it is only read after withContext2
        // returns.
        val handleRef = AtomicReference<Handle1?>(null)
        val result = withContext2(Job2(repository, query, scope, handleRef))
        // Close whatever handle the job left behind once it has finished.
        handleRef.get()?.close(null)
        // If the job throws, the stored handle is not closed here.
        return result
    }
}
