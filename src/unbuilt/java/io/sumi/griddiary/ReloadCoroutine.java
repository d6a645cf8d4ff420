/*
 * Suspend lambda that, when invoked, starts ReloadLaunchCoroutine in a fresh scope with the same
 * source, scope and result, and returns Unit without waiting for it. create builds a new instance
 * bound to the given continuation, and invoke runs invokeSuspend on that copy right away.
 */
package io.sumi.griddiary;

public final class ReloadCoroutine extends SuspendFunctionRef implements Function2 {
    public final JournalSlotItem source;
    public final CoroutineScope scope;
    public final MutableState result;

    public ReloadCoroutine(JournalSlotItem source, CoroutineScope scope, MutableState result, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.scope = scope;
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CoroutineScope coroutineScope = this.scope;
        MutableState mutableState = this.result;
        // The value argument is ignored. Only the captured fields and the new continuation carry
        // over to the copy.
        return new ReloadCoroutine(this.source, coroutineScope, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadCoroutine coroutine = (ReloadCoroutine) create((CoroutineScope2) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before anything is launched.
        LazyKt.throwOnFailure($result);
        CoroutineScope buded = FlowKt.createScope(DefaultSettings.defaultSpacing);
        CoroutineLauncher.launch(buded, null, null, new ReloadLaunchCoroutine(this.source, this.scope, this.result, null), 3);
        return UnitValue.INSTANCE;
    }

}
