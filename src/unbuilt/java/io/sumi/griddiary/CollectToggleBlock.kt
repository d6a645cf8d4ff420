/*
 * Runs a suspendable block with two arguments. It collects a flow built from the factory, and from
 * the holder's channel and listener. Each item goes to a Collector that wraps the holder and the
 * delegate. invoke makes a fresh copy through create and runs it. label records whether the block
 * is starting (0) or resuming after a suspension (1).
 */
package io.sumi.griddiary

class CollectToggleBlock(
    val activityId: ToggleStateHolder,
    val factory: Transformer,
    val delegate: BinaryFunction,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), BinaryFunction {
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return CollectToggleBlock(activityId, factory, delegate, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as LaunchScope, o1 as CoroutineContinuation) as CollectToggleBlock).invokeSuspend(UnitValue)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val holder = activityId
                val channel = holder.channel
                val listener = holder.listener
                val collector = Collector(holder, delegate, null)
                // Set before collecting so that a later resume enters state 1, which only checks
                // the result and then finishes.
                label = 1
                if (FlowSupport.collectInto(
                        ChannelFlowTransform(factory, channel, collector, listener, null),
                        this
                    ) === suspended
                ) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue
    }
}
