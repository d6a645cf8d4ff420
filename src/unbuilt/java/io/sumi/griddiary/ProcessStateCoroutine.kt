/*
 * Runs ScopeRunner.run with a HandlerScope and a StateSourceHandler built from source, as a
 * suspendable two-argument lambda; invoke makes a fresh copy through create, which stores the
 * scope, and then starts that copy.
 */
package io.sumi.griddiary

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ProcessStateCoroutine(val source: StateSource, completion: Continuation<Any?>?): SuspendLambda(2, completion),
    Function2<HandlerScope?, Continuation<Any?>, Any?>
{
    private var input: HandlerScope? = null
    /**
     * Set to 1 before the run call, so a resume after suspension skips the call and returns Unit.
     */
    private var label: Int = 0

    /**
     * A new instance per start keeps input separate for each run.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit?> {
        val coroutine = ProcessStateCoroutine(source, completion as Continuation<Any?>)
        coroutine.input =value as HandlerScope?

        return coroutine as Continuation<kotlin.Unit?>
    }

    override fun invoke(p1: HandlerScope?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ProcessStateCoroutine).invokeSuspend(kotlin.Unit)
    }

    override fun invokeSuspend(result: Any?): Any?
    {
        if (label == 0) {
            label = 1
            val value = input
            // Throws if started with a null scope.
            if (ScopeRunner.run(value!!, StateSourceHandler(source, null), this) === COROUTINE_SUSPENDED) {
                // Passing COROUTINE_SUSPENDED up lets the caller resume this later through
                // invokeSuspend.
                return COROUTINE_SUSPENDED
            }
        }
        return kotlin.Unit
    }
}
