/*
 * A coroutine body that loads entries through EntryStore2 and stores them in the captured
 * MutableState. create() makes a fresh instance sharing the same target. invoke() builds one with
 * create() and runs its body directly on the calling thread. The body has no suspension point, so
 * it finishes in that single call.
 */
package io.sumi.griddiary;

public final class LoadEntriesCoroutine extends SuspendFunctionRef implements Function2 {
    public final MutableState target;

    public LoadEntriesCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.target = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadEntriesCoroutine(this.target, continuation);
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body never reads it.
        LoadEntriesCoroutine loadEntriesCoroutine = (LoadEntriesCoroutine) create((CoroutineScope2) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        loadEntriesCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure result; invoke passes Unit, so this passes through.
        ResultChecks.throwOnFailure(obj);
        // loadEntries() runs synchronously here, so its cost falls on whichever thread calls
        // invoke().
        this.target.setValue(EntryStore2.loadEntries());
        return UnitValue.INSTANCE;
    }
}
