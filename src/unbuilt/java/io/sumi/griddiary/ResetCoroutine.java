/*
 * Suspend lambda that marks the shared flow state as cancelled, completes its pending value with
 * null and then returns without suspending.
 */
package io.sumi.griddiary;

public final class ResetCoroutine extends SuspendLambda implements Function2 {
    public final FlowState2 state;

    public ResetCoroutine(FlowState2 flowState2, Continuation continuation) {
        super(2, continuation);
        this.state = flowState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetCoroutine(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts both arguments, builds a fresh instance through create and runs its body at once
        // with the unit value.
        return ((ResetCoroutine) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        LazyKt.throwOnFailure(result);
        FlowState2 state = this.state;
        // The flag is set before pending completes, so anything reacting to that completion sees
        // cancelled as true.
        state.cancelled = true;
        state.pending.complete(null);
        return UnitValue.INSTANCE;
    }
}
