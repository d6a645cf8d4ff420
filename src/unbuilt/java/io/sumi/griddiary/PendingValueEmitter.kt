/*
 * Takes at most one pending value out of a ValueHolder and emits it to a flow collector, as a
 * hand-built suspend lambda. The holder is cleared before emitting, so a second run emits nothing
 * until a new value is set.
 */
package io.sumi.griddiary

class PendingValueEmitter(
    continuation: Continuation<PendingValueEmitter>?,
    private val collector: FlowCollector<Any?>,
    private val holder: ValueHolder,
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>) =
        PendingValueEmitter(completion as Continuation<PendingValueEmitter>?, collector, holder)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as PendingValueEmitter).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val c = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                throwOnFailure(value)
                // A null holder means nothing is pending, so the lambda finishes without emitting.
                val v = holder.value ?: return Unit
                holder.value = null
                label = 1
                // undefined marks a pending null value
                if (collector.emit(if (v === undefined) null else v, this) === c) {
                    return c
                }
                return Unit
            }
            1 -> {
                throwOnFailure(value)

                // After a suspended emit resumes, nothing is left to do.
                return Unit

            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
