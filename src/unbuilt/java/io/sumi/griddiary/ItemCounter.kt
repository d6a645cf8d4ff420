/*
 * Counts items for one kind and writes the count into the shared MutableState, as a hand-built
 * suspend lambda whose invoke creates a fresh copy and runs invokeSuspend. One kind reads calendar
 * events and may suspend, finishing in state 1. Two other kinds count without suspending, and any
 * other kind writes nothing.
 */
package io.sumi.griddiary

import android.content.Context
import com.couchbase.lite.Database

class ItemCounter(
    private val kind: CountKind,
    private val context: Context,
    private val result: MutableState<Int>,
    continuation: Continuation<ItemCounter>?,
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>) =
        ItemCounter(kind, context, result, completion as Continuation<ItemCounter>?)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ItemCounter).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val c = COROUTINE_SUSPENDED
        val count: Int?

        when (label) {
            0 -> {
                throwOnFailure(value)
                // The count source is picked by the kind's ordinal; other kinds leave the state untouched.
                count = when (kind.ordinal) {
                    1 -> {
                        // Label is set before the query so that, if the query suspends, the
                        // resumed call takes branch 1 with the event list as value.
                        label = 1
                        val events = ArrangementKind.INSTANCE.queryCalendarEvents(context, this)
                        if (events === c) return c
                        (events as List<*>).size
                    }
                    2 -> {
                        GridDiaryApp.appDatabase
                        val database: Database = DatabaseProvider.getDatabase()
                        CountQuery(database).build(context).run().count
                    }
                    3 -> EntryStore
                        .getEntries()
                        .size
                    else -> null
                }
            }
            1 -> {
                throwOnFailure(value)
                // Reached after the calendar query suspended; value is the event list it produced.
                count = (value as List<*>).size
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A null count comes from an unhandled kind and leaves the previous state value as it was.
        if (count != null) {
            result.value = count
        }
        return Unit
    }
}
