/*
 * Suspend lambda that takes a ValueCollector and forwards changes from the owner's StateSource to
 * it. On its first run it wraps the source in an OperatorFlow with a SelectorLambda and collects
 * it through a ChangeCollector. That ChangeCollector shares an IntHolder with the caller's
 * collector. State 0 starts the collection and state 1 only rethrows a failed resume result.
 * invoke builds a fresh instance per call through create, so runs never share the holder.
 */
package io.sumi.griddiary

class ChainCollectLambda(
    val flow: FlowOwner,
    completion: ContinuationRef?
) : SuspendLambdaBase(2, completion),
    BinaryFunction {

    var value: Any? = null

    var state: Int = 0

    override fun create(value: Any?, completion: ContinuationRef?): ContinuationRef {
        val n = ChainCollectLambda(this.flow, completion)
        n.value = value
        return n
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ValueCollector, p2 as ContinuationRef) as ChainCollectLambda).invokeSuspend(UnitObject.INSTANCE)
    }

    override fun invokeSuspend(operataionBFlow: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                ResultChecks.throwOnFailure(operataionBFlow)
                val collector = value as ValueCollector
                val previous = IntHolder()
                // The holder starts at Int.MIN_VALUE before any value has been passed to
                // ChangeCollector.
                previous.element = Int.MIN_VALUE
                val source = flow.source as StateSource
                val selector = SelectorLambda(2, null)
                val operator = OperatorFlow(source, selector, 2)
                val changeCollector = ChangeCollector(previous, collector)
                // state is set before collect, so a suspended collect resumes into branch 1.
                state = 1
                if (operator.collect(changeCollector, this) == suspended) {
                    return suspended
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(operataionBFlow)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
            }
        }

        return UnitObject.INSTANCE
    }
}
