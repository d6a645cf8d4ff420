/*
 * A coroutine body that writes its captured list into an ObservableState and completes with Unit
 * without suspending. The instance holds the state and the list it was built with. create reuses
 * both, so every fresh instance writes that same list object.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class SetStateCoroutine extends SuspendFunctionRef implements BinaryFunction {
    public final ObservableState state;
    public final ArrayList items;

    public SetStateCoroutine(ObservableState observableState, ArrayList arrayList, CoroutineContinuation continuation) {
        super(2, continuation);
        this.state = observableState;
        this.items = arrayList;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new SetStateCoroutine(this.state, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds a new instance to the given continuation and runs it immediately with Unit.
        return ((SetStateCoroutine) create(obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the state is not written in that case.
        KotlinRuntime.throwOnFailure(obj);
        this.state.setValue(this.items);
        return UnitValue.INSTANCE;
    }
}
