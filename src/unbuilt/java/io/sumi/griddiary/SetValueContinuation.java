/*
 * Suspend lambda that stores the captured list into the mutable state and completes with Unit
 * without ever suspending.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class SetValueContinuation extends SuspendFunctionRef implements Function2 {
    public final MutableState state;
    public final ArrayList values;

    public SetValueContinuation(MutableState state, ArrayList values, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.values = values;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh copy bound to the given continuation, so every run has its own
        // continuation.
        return new SetValueContinuation(this.state, this.values, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetValueContinuation) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the state is written.
        LazyKt.throwOnFailure(obj);
        this.state.setValue(this.values);
        return UnitValue.INSTANCE;
    }
}
