/*
 * Coroutine body that starts grid-sync work in the background and returns at once. invoke builds a
 * fresh instance through create and runs invokeSuspend directly. invokeSuspend rethrows a failed
 * result, then launches GridSyncWork in a new scope over DefaultSettings.backgroundContext without
 * waiting for it.
 */
package io.sumi.griddiary;

public final class GridSyncCoroutine extends SuspendFunctionRef implements Function2 {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is not kept; each call yields an independent instance built with 2
        // and the continuation.
        return new GridSyncCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GridSyncCoroutine coroutine = (GridSyncCoroutine) create((CoroutineScope2) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        CoroutineLauncher.launch(Scopes.createScope(DefaultSettings.backgroundContext), null, null, new GridSyncWork(2, null), 3);
        return UnitValue.INSTANCE;
    }

    public GridSyncCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
