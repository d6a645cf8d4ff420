/*
 * Adapts a DispatchTask to run against a target scope. Each call wraps the target together with
 * the session, the scope and the shared result reference, then runs the task on that wrapper.
 */
package io.sumi.griddiary

import java.util.concurrent.atomic.AtomicReference

class Job2(
    val runner: DispatchTask,
    val session: WorkInfoMapper,
    val scope: CoroutineScope2,
    val resultRef: AtomicReference<Any?>
) {
    suspend operator fun invoke(target: CoroutineScope2) : Any? {
        val inner = WorkInfoMapperWrapper(target, session, scope, runner, resultRef)
        return runner.invoke(inner)
    }
}
