/*
 * Suspend lambda that completes a ResumableTask under that task's mutex. It first records an AWAIT
 * event for the task's key with the lazily created tracker. It then locks the mutex, stores the
 * computed result on the task, resumes any stored continuation and clears it. The task and lock
 * are saved in fields before locking, so that a suspended lock can resume in state 1 with the same
 * objects.
 */
package io.sumi.griddiary

class DeferredResumeLambda(
    val target: ResultSource, completion: ContinuationRef?
) : SuspendLambdaBase(2, completion),
    BinaryFunction {

    lateinit var completer: LockHandle
    lateinit var deferred: ResultSource
    var state: Int = 0

    override fun create(
        value: Any?,
        completion: ContinuationRef?
    ): ContinuationRef {
        return DeferredResumeLambda(target, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeHandle, p2 as ContinuationRef) as DeferredResumeLambda)
            .invokeSuspend(UnitObject.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val task: ResultSource
        val mutex: LockHandle
        when (this.state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                task = target
                val resumable = task as ResumableTask
                (LazyHolders.tracker.value as TaskTracker).record(resumable, TrackerEvent.AWAIT, resumable.key)
                val lock = resumable.mutex
                mutex = lock
                this.completer = mutex
                this.deferred = task
                this.state = 1
                // If locking suspends, branch 1 later restores task and mutex from the fields.
                if (lock.lock(this, null) == suspended) {
                    return suspended
                }
            }

            1 -> {
                task = this.deferred
                mutex = this.completer
                ResultChecks.throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }
        // Store the result and resume the waiting continuation while holding the lock.
        try {
            val running = task as ResumableTask
            running.result = task.computeResult()
            val continuation = running.continuation
            continuation?.resumeWith(task.computeResult())
            // Clearing the continuation after resuming it keeps a later run from resuming the same
            // continuation again.
            running.continuation = null
        } finally {
            // Unlocking in finally releases the mutex even when computeResult or resumeWith
            // throws.
            mutex.unlock(null)
        }
        return UnitObject.INSTANCE
    }
}
