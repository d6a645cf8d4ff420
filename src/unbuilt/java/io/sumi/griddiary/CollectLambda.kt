/*
 * Runs a two-argument suspend block: invoke builds a fresh copy through create that holds the
 * receiver, then invokeSuspend hands ScopeBuilders.flowScope a FlowBuilder over that receiver and
 * the captured flow.
 */
package io.sumi.griddiary

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectLambda(
    val flow: PickerCallback,
    completion: Continuation<Any?>?
) : JobAbortHandler(2, completion), TwoArgFunction<Any?, Any?, Any?> {

    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val lambda = CollectLambda(flow, completion)
        // The receiver lives on the new instance, so each invocation keeps its own scope.
        lambda.receiver = value
        return lambda
    }

    /**
     * The casts throw if p1 is neither a CollectScope nor null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as CollectScope?, p2 as Continuation<Any?>) as CollectLambda).invokeSuspend(UnitValue)

    override fun invokeSuspend(result: Any?): Any? {
        val receiver = this.receiver as CollectScope?
        val scope = receiver
        val outcome = ScopeBuilders.flowScope(FlowBuilder(scope, flow, null), this)
        // Hand suspension back to the caller; otherwise the block has finished.
        return if (outcome === COROUTINE_SUSPENDED) outcome else UnitValue
    }
}
