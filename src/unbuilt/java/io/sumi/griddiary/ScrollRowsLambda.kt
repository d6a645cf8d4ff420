/*
 * A two-argument suspend lambda that, on its first run, scrolls parameters to the second-to-last
 * row in rowsState's list, starting from offsetState's current float. invoke builds a fresh copy
 * through create and runs it. If scrollTo suspends, COROUTINE_SUSPENDED is passed up, and the
 * later resume sees scrollStarted and returns UnitValue.
 */
package io.sumi.griddiary

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

class ScrollRowsLambda(
    val parameters: StateMachine2,
    val rowsState: MutableState,
    val offsetState: LayoutInfoHolder,
    completion: Continuation<Any?>
) : SuspendFunctionRef(2, completion), Function2<CoroutineScope2, Continuation<Any?>, Any?> {
    
    /**
     * Records that scrollTo was already issued, so a resume after suspension returns without
     * scrolling a second time.
     */
    private var scrollStarted = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return ScrollRowsLambda(this.parameters, this.rowsState, this.offsetState, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope2, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as ScrollRowsLambda).invokeSuspend(UnitValue)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        if (scrollStarted) return UnitValue
        scrollStarted = true
        // The list needs at least two items: five rows give index 3, while fewer than two make the
        // get throw.
        val list = rowsState.value as List<*>
        
        // Scroll to the row before the last one
        val lastRow = list[list.size - 2] as RowItem
        // offsetState must be a FloatState here, or the cast throws.
        val initialXOffset = (this.offsetState as FloatState).currentValue()
        
        if (this.parameters.scrollTo(initialXOffset, lastRow, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        
        return UnitValue
    }
}
