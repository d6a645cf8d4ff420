/*
 * Takes the worker's throws__2, treats it as a WorkerSessionManagerImpl, and runs a
 * SessionRunLambda built from the timer scope through its runWithLock, suspending until that
 * finishes. On label 0 it starts the call; on label 1 it only rethrows a failed result; either way
 * it then returns Unit.
 */
package io.sumi.griddiary

import androidx.glance.session.SessionWorker

// Runs the worker's session block while holding the session manager's lock.
class SessionWorkerJob(
    @JvmField val worker: SessionWorker,
    @JvmField val timerScope: WorkTimerScope,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), TwoArgFunction {
    @JvmField var label: Int = 0

    /**
     * The value argument is ignored; only the worker and timer scope are copied.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return SessionWorkerJob(worker, timerScope, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeRef, p2 as CoroutineContinuation) as SessionWorkerJob)
            .invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val sessionManager = worker.throws__2
                val block = SessionRunLambda(timerScope, null)
                // Set before the call so a suspended runWithLock resumes into branch 1 rather than
                // starting again.
                label = 1
                // The cast throws ClassCastException if throws__2 holds any other type.
                if ((sessionManager as WorkerSessionManagerImpl).runWithLock(block, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitResult.INSTANCE
    }
}
