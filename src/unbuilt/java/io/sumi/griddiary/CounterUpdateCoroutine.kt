/*
 * Increments the atomic counter in the owner's counter state and stores the new value in
 * counterRef. It then hands the key and this continuation to the scope passed to create. When
 * notify is set, it queues a CounterUpdate with the key, its hash and the value.
 */
package io.sumi.griddiary

import java.util.concurrent.atomic.AtomicInteger

class CounterUpdateCoroutine(val counterRef: IntCell, val owner: CounterOwner, val key: Any?, val notify: Boolean, completion: Continuation<Any?>?): SuspendLambda(2, completion), Function2<KeySink?, Continuation<Any?>, Any?>
{
    private var scope: KeySink? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit?> {
        val coroutine = CounterUpdateCoroutine(counterRef, owner, key, notify, completion as Continuation<Any?>)
        coroutine.scope = value as KeySink?

        return coroutine as Continuation<kotlin.Unit?>
    }

    override fun invoke(p1: KeySink?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as CounterUpdateCoroutine).invokeSuspend(kotlin.Unit)
    }

    override fun invokeSuspend(result: Any?): Any?
    {
        val scopeRef = scope
        val state = owner.counterState()
        val counterValue = (state.holder.counter as AtomicInteger).incrementAndGet()

        counterRef.value = counterValue
        // scope is set only by create, so invokeSuspend needs an instance built through create or
        // invoke; a null receiver throws here.
        scopeRef!!.deliver(key, this)

        if(notify)
            // A null key gives hash 0 through Kotlin's nullable hashCode.
            owner.updates.offer(CounterUpdate(key, key.hashCode(), counterRef.value))

        return kotlin.Unit
    }
}
