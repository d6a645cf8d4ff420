package io.sumi.griddiary

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class ScrollRowsLambda(
    val parameters: StateMachine2,
    val rowsState: MutableState,
    val offsetState: LayoutInfoHolder,
    completion: Continuation<Any?>
) : SuspendFunctionRef(2, completion), Function2<CoroutineScope2, Continuation<Any?>, Any?> {
    
    /**
     * Each invocation gets a fresh instance carrying the same captured state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return ScrollRowsLambda(this.parameters, this.rowsState, this.offsetState, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope2, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as ScrollRowsLambda).invokeSuspend(UnitValue)
    }

    /**
     * Needs at least two rows, or list[size - 2] throws IndexOutOfBoundsException. The current
     * horizontal offset is kept while scrolling.
     */
    override fun invokeSuspend(p0: Any?): Any? {
        val list = rowsState.value as List<*>
        
        // Scroll to the row before the last one
        val lastRow = list[list.size - 2] as RowItem
        val initialXOffset = (this.offsetState as FloatState).currentValue()
        
        this.parameters.scrollTo(initialXOffset, lastRow, this)
        
        return UnitValue
    }
}
