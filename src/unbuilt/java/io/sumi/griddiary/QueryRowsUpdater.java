/*
 * Coroutine body of arity two that copies the rows of one LiveQuery change event into a
 * ValueState. create binds a fresh copy to a new continuation and invoke runs that copy straight
 * away; invokeSuspend rethrows a failed result and then sets the value without ever suspending.
 */
package io.sumi.griddiary;

import com.couchbase.lite.LiveQuery;

public final class QueryRowsUpdater extends SuspendFunctionRef implements BinaryFunction {
    public final LiveQuery.ChangeEvent $changeEvent;
    public final ValueState $rowsState;

    public QueryRowsUpdater(ValueState valueState, LiveQuery.ChangeEvent changeEvent, SuspendContinuation continuation) {
        super(2, continuation);
        $rowsState = valueState;
        $changeEvent = changeEvent;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new QueryRowsUpdater($rowsState, $changeEvent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope2 but otherwise unused.
        return ((QueryRowsUpdater) create((CoroutineScope2) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        $rowsState.setValue($changeEvent.getRows());
        return UnitValue.INSTANCE;
    }
}
