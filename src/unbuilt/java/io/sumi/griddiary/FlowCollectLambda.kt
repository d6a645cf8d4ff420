/*
 * Suspend lambda that runs inside a coroutine scope and collects a flow built from a block. Its
 * single run turns the source block into a flow with FlowBuilders.fromBlock. It collects that flow
 * through a ScopedCollector that gets a new ObjectHolder, the scope and the collector lambda.
 * State 0 starts the collection and state 1 resumes after a suspended collect. The constructor
 * casts its arguments to concrete lambda types, so other types fail when the instance is built.
 */
package io.sumi.griddiary

class FlowCollectLambda(
    source: FlowBlock,
    collector: BinaryFunction,
    completion: ContinuationRef?
) : SuspendLambdaBase(2, completion),
    BinaryFunction {

    val source: FlowSourceLambda = source as FlowSourceLambda
    val collector: SuspendLambdaBase = collector as SuspendLambdaBase

    var value: Any? = null
    var state: Int = 0

    override fun create(value: Any?, completion: ContinuationRef?): ContinuationRef {
        // create hands the already cast fields back to the constructor and stores the scope that
        // invoke passes as value.
        return FlowCollectLambda(source as FlowBlock, collector as BinaryFunction, completion).apply {
            this.value = value
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeHandle, p2 as ContinuationRef) as FlowCollectLambda)
            .invokeSuspend(UnitObject.INSTANCE)
    }

    override fun invokeSuspend(operataionBFlow: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(operataionBFlow)
                val scope = value as CoroutineScopeHandle
                // A new holder per run keeps separate invocations from sharing state through
                // ScopedCollector.
                val latest = ObjectHolder()
                val flow = FlowBuilders.fromBlock(source as FlowBlock)
                val scopedCollector = ScopedCollector(latest, scope, collector as BinaryFunction, 0)
                this.state = 1
                if (flow.collect(scopedCollector, this) == suspended) {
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
