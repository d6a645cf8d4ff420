/*
 * Coroutine body that marks a FlowState2 as closed and completes its signal with null. create
 * binds a fresh copy to a new completion. invoke makes one of these copies and runs its body at
 * once, then returns Unit.
 */
package io.sumi.griddiary;

public final class ResetFlagContinuation extends SuspendFunctionRef implements Function2 {

    public final FlowState2 state;

    public ResetFlagContinuation(FlowState2 flowState2, Continuation continuation) {
        super(2, continuation);
        this.state = flowState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ResetFlagContinuation(this.state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetFlagContinuation resetFlagContinuation = (ResetFlagContinuation) create((CoroutineScope2) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        resetFlagContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.throwOnFailure($result);
        // The body never suspends, so a single call to invokeSuspend runs it to the end.
        FlowState2 flowState2 = this.state;
        flowState2.closed = true;
        flowState2.signal.complete(null);
        return UnitValue.INSTANCE;
    }
}
