/*
 * Implements several three-argument suspend lambdas in one class, with caseId choosing the
 * behaviour. The cases pass a held target to a handler, start a timed job, wrap a Bundle or String
 * in an event for a sink, emit fallback preferences after a read error, or emit the first
 * non-default state value. invoke copies the needed arguments into a fresh instance whose
 * completion is the third argument, then runs that instance's invokeSuspend once.
 */
package io.sumi.griddiary

import android.os.Bundle
import android.util.Log

class SessionCoroutine : SuspendLambda, Function3<Any?, Any?, Any?, Any?> { private val caseId: Int
    private var firstArg: Any? = null
    private var secondArg: Any? = null

    /**
     * arg1 goes into secondArg and arg2 into firstArg, the reverse of their parameter order.
     */
    constructor(arg1: Any?, arg2: Any?, completion: Continuation<Any?>?, label: Int) : super(3, completion) { this.caseId = label; this.secondArg = arg1; this.firstArg = arg2 }
    constructor(label: Int, completion: Continuation<Any?>?, arg: Any?) : super(3, completion) { this.caseId = label; this.firstArg = arg }
    constructor(arity: Int, completion: Continuation<Any?>?, label: Int) : super(arity, completion) { this.caseId = label }

    /**
     * Cases 0 and 1 reuse this instance's stored arguments and ignore p1 and p2. Cases 3 and 4
     * carry firstArg forward and take p2 as secondArg. The rest take p1 as secondArg and p2 as
     * firstArg.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (caseId) {
            0 -> SessionCoroutine(secondArg, firstArg, p3 as Continuation<Any?>?, 0).invokeSuspend(Unit)
            1 -> SessionCoroutine(secondArg, firstArg, p3 as Continuation<Any?>?, 1).invokeSuspend(Unit)
            2 -> { val c = SessionCoroutine(3, p3 as Continuation<Any?>?, 2); c.secondArg = p1; c.firstArg = p2; c.invokeSuspend(Unit) }
            3 -> { val c = SessionCoroutine(3, p3 as Continuation<Any?>?, firstArg as Bundle?); c.secondArg = p2; c.invokeSuspend(Unit) }
            4 -> { val c = SessionCoroutine(4, p3 as Continuation<Any?>?, firstArg as String?); c.secondArg = p2; c.invokeSuspend(Unit) }
            5 -> { val c = SessionCoroutine(3, p3 as Continuation<Any?>?, 5); c.secondArg = p1; c.firstArg = p2; c.invokeSuspend(Unit) }
            else -> { val c = SessionCoroutine(3, p3 as Continuation<Any?>?, 6); c.secondArg = p1; c.firstArg = p2; c.invokeSuspend(Unit) }
        }

    override fun invokeSuspend(result: Any?): Any? = when (caseId) {
            0 -> {
                val source = (secondArg as TargetHolder).heldTarget
                val pipeline = firstArg as SuspendHandler
                pipeline(source, this)
                Unit
            }
            1 -> {
                val source = (secondArg as TargetReference).target
                val pipeline = firstArg as SuspendHandler
                pipeline(source, this)
                Unit
            }
            2 -> {
                val coroutine = secondArg as ScopedTask
                val result = firstArg as ScopedTask
                // Starts a timed job on the first task's child-scope pool and returns the second
                // task as the result.
                coroutine.childScope.pool.startTimedJob(null)
                result
            }
            3 -> {
                val collector = secondArg as EventSink
                val value = BundleEvent(firstArg as Bundle)
                collector.send(value, this)
                Unit
            }
            4 -> {
                val collector = secondArg as EventSink
                val value = TextEvent(firstArg as String)
                collector.send(value, this)
                Unit
            }
            5 -> {
                val collector = secondArg as ValueCollector
                // On a read failure, the error is logged and StoredPreferences(true) is emitted in
                // place of the stored data.
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", firstArg as Throwable)
                val fallback = StoredPreferences(true)
                collector.emit(fallback, this)
                Unit
            }
            else -> {
                val updates = firstArg as Array<StateValue>
                val collector = secondArg as ValueCollector
                // First value that differs from the default, else the default
                val firstEvent = updates.firstOrNull { it != StateValues.DEFAULT } ?: StateValues.DEFAULT
                collector.emit(firstEvent, this)
                Unit
            }
        }
}
