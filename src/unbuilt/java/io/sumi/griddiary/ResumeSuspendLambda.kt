/*
 * Wraps a single call to Coroutine.resume in a suspending lambda that completes with Unit. On
 * first entry `label` moves from 0 to 1 before the call, so if resume suspends, the later
 * resumption takes branch 1 and returns Unit. create builds a fresh instance for each invoke, so
 * each invocation has its own label.
 */
package io.sumi.griddiary

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResumeSuspendLambda(
        @JvmField val coroutine: Coroutine,
        completion: Continuation<Any?>?
) : AK1(2, completion), Function2<CoroutineScope2, Continuation<Any?>, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return ResumeSuspendLambda(coroutine, completion)
    }

    override operator fun invoke(p1: CoroutineScope2, completion: Continuation<Any?>): Any? {
        return (create(p1, completion) as ResumeSuspendLambda).invokeSuspend(kotlin.Unit)
    }

    override fun invokeSuspend(data: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                fR0.C(data)
                label = 1
                if (Coroutine.resume(coroutine, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                fR0.C(data)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return kotlin.Unit
    }

}
