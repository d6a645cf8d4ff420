/*
 * Coroutine body that marks a FlowState2 as done and completes its completion with null. It runs
 * straight through without suspending.
 */
package io.sumi.griddiary;

public final class ResetStateLambda extends SuspendFunctionRef implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final ResetStateLambda lambda;
        // invoke builds a fresh instance through create and runs it at once with Unit. It discards
        // what invokeSuspend returns and returns Unit.
        lambda = (ResetStateLambda) (create((CoroutineScope2) obj, (Continuation) obj2));
        final UnitValue unitValue = (UnitValue.INSTANCE);
        lambda.invokeSuspend(unitValue);
        return (unitValue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failure carried in the resumed value before the state is touched.
        ResultChecks.throwOnFailure(obj);
        final FlowState2 state = this.state;
        // isDone is set before completing, so code woken by the completion already sees it true.
        state.isDone = true;
        state.completion.complete(null);

        return (UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateLambda(this.state, continuation);
    }

    public ResetStateLambda(FlowState2 flowState2, Continuation continuation) {
        super(2, continuation);
        this.state = flowState2;
    }

    public final FlowState2 state;
}
