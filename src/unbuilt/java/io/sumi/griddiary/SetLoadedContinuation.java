/*
 * Suspend-lambda body that marks a FlowState2 as loaded and offers null on its channel as a
 * signal. create builds a fresh instance for each run, and invoke runs it to completion and
 * returns Unit.
 */
package io.sumi.griddiary;

public final class SetLoadedContinuation extends SuspendFunctionRef implements Function2 {
    public final FlowState2 state;

    public SetLoadedContinuation(FlowState2 flowState2, Continuation continuation) {
        super(2, continuation);
        this.state = flowState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetLoadedContinuation(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetLoadedContinuation setLoadedContinuation = (SetLoadedContinuation) create((CoroutineScope2) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // The result of invokeSuspend is dropped; callers always get Unit.
        setLoadedContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, this rethrows it before the state is touched.
        LazyKt.throwOnFailure(obj);
        FlowState2 flowState2 = this.state;
        // The flag is set before the offer, so the signal follows the change it announces.
        flowState2.loaded = true;
        flowState2.channel.offer(null);
        return UnitValue.INSTANCE;
    }
}
