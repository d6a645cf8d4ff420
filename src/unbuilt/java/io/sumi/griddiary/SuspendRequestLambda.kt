/*
 * Keeps the scope handed to create and, on first run, wraps it with the target in an
 * IndexedCallback that it passes to the block, suspending until the block finishes. Whatever the
 * block returns is discarded and Unit is returned; on resume it only rethrows a failed result.
 */
package io.sumi.griddiary

// Invokes the block with a callback bound to the receiving scope and the target.
class SuspendRequestLambda(
    @JvmField val block: ScopedBlock,
    @JvmField val target: BlockTarget,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), TwoArgFunction {
    @JvmField var label: Int = 0
    /**
     * Set only by create; invokeSuspend reads it back as a BlockScope.
     */
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        // Unlike the sibling lambdas, the value argument is kept, since the callback needs it.
        val lambda = SuspendRequestLambda(block, target, completion)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as BlockScope, p2 as CoroutineContinuation) as SuspendRequestLambda)
            .invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val scope = this.scope as BlockScope
                val callback = IndexedCallback(21, scope, target)
                // Set first so that a suspended block resumes into branch 1, which returns Unit
                // without calling the block a second time.
                label = 1
                if (block.invoke(callback, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitResult.INSTANCE
    }
}
