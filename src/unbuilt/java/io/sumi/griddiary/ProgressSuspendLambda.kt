/*
 * Either pushes the node's timing to its dispatch context or animates its progress down to zero,
 * depending on whether the given interaction owner is already the node's active source. create
 * builds a fresh instance with the same captured values and keeps the scope argument, and invoke
 * runs that instance's invokeSuspend. The label field records the suspension point, so a resumed
 * call only rethrows any failure carried in its result.
 */
package io.sumi.griddiary

import kotlin.jvm.internal.Intrinsics

final class ProgressSuspendLambda(
    val context: AnimatedNode,
    val interactionSource: InteractionOwner,
    val flow: TimingState,
    lj: Continuation
) : SuspendLambda(2, lj), Function2 {

    var label = 0

    var scope: Any? = null

    override fun create(occurs: Any?, lj: Continuation): Continuation {
        val hy = ProgressSuspendLambda(context, interactionSource, flow, lj)
        hy.scope = occurs
        return hy
    }

    override fun invoke(occurs: Any?, lj: Any?): Any? {
        return (create(occurs as CoroutineScope, lj as Continuation) as ProgressSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineScope2.throwOnFailure(obj)
                val occurs = this.scope as CoroutineScope
                // Another owner is active, so only the timing is dispatched; with null timing
                // nothing runs and Unit is returned even though label is already 1.
                if (!Intrinsics.areEqual(context.activeSource.getValue(), interactionSource)) {
                    label = 1
                    val it = context.timing
                    if (it != null) {
                        val qu = TimingUpdateBlock(null, null, context, it, interactionSource)
                        val i = ContextRunner.runIn(context.dispatchContext, qu, this)
                        if (i === coroutine_suspended)
                            return coroutine_suspended
                    }
                } else {
                    // nanoseconds to milliseconds
                    val ms = (flow.elapsedNanos.getValue() as Number).toLong() / 1000000
                    val progress = context.progress
                    val count = progress.floatValue()
                    // The tween length is elapsed milliseconds times remaining progress:
                    // 2,000,000,000 ns gives 2000 ms, and a progress of 0.25 makes 500.
                    val spec = AnimationSpecs.tween((progress.floatValue() * ms).toInt(), 0, null, 6)
                    label = 2
                    // label is set to 2 before the call so that a resumed run lands in the branch
                    // that only checks for failure.
                    if (AnimationRunner.animate(count, 0.0f, spec, AnimationStepBlock(3, occurs, context, interactionSource), this, 4) === coroutine_suspended)
                        return coroutine_suspended
                }
            }
            1 -> {
                CoroutineScope2.throwOnFailure(obj)
            }
            2 -> {
                CoroutineScope2.throwOnFailure(obj)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }
        return Unit
    }
}
