/*
 * Runs a suspendable block with one argument. It collects a ScopeRunner built from the behavior,
 * kind, resource and event. The resource is released whether collection ends normally or fails.
 * invoke makes a fresh copy through create and runs it. label tells the first run (0) apart from
 * the resume after a suspension (1).
 */
package io.sumi.griddiary

class RunScopeBlock(
    completion: CoroutineContinuation?,
    val actionBehavior: ActionBehavior,
    val resourceKind: ResourceKind,
    val resource: ResourceProvider,
    val event: Any?
) : SuspendLambdaBase(1, completion), UnaryFunction {
    var label: Int = 0

    override fun create(completion: CoroutineContinuation): CoroutineContinuation {
        return RunScopeBlock(completion, actionBehavior, resourceKind, resource, event)
    }

    override fun invoke(o: Any?): Any? {
        return (create(o as CoroutineContinuation) as RunScopeBlock).invokeSuspend(UnitValue)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val runner = ScopeRunner(null, actionBehavior, resourceKind, resource, event)
                // Set before collecting so that a resume after suspension enters state 1.
                label = 1
                val outcome = try {
                    FlowSupport.collectInto(runner, this)
                } catch (t: Throwable) {
                    // If collection throws before it can suspend, the resource is still released
                    // before the error spreads.
                    resource.release()
                    throw t
                }
                // A suspended run releases nothing here; the release happens when the block later
                // resumes in state 1.
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> try {
                ResultChecks.throwOnFailure(result)
            } catch (t: Throwable) {
                resource.release()
                throw t
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached only after collection ends without throwing, on both the direct and the resumed
        // path; a failed result or thrown collection releases before rethrowing.
        resource.release()
        return UnitValue
    }
}
