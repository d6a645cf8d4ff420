/*
 * Coroutine body that, when run, publishes a prepared list into a mutable state and completes
 * without ever suspending.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class ItemsSetterContinuation extends SuspendFunctionRef implements Function2 {
    public final MutableState state;
    public final ArrayList items;

    public ItemsSetterContinuation(MutableState state, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemsSetterContinuation(this.state, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create and runs it at once with Unit as
        // the resumed value.
        return ((ItemsSetterContinuation) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, before the state is written.
        ResultChecks.throwOnFailure(obj);
        this.state.setValue(this.items);
        return UnitValue.INSTANCE;
    }
}
