/*
 * Runs as a coroutine block with two arguments that marks the shared FlowState2 as closed and
 * clears the value in its holder. invoke builds a fresh copy bound to the new continuation and
 * runs its body at once, returning Unit without ever suspending.
 */
package io.sumi.griddiary;

public final class ResetStateSuspendLambda extends SuspendBlock implements TwoArgFunction {
    public final FlowState2 state;

    public ResetStateSuspendLambda(FlowState2 flowState2, ContinuationHandle continuation) {
        super(2, continuation);
        this.state = flowState2;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ResetStateSuspendLambda(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetStateSuspendLambda n = (ResetStateSuspendLambda) create((CoroutineScope2) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        n.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result holds a failure, so the state is reset only after a
        // successful resume.
        ResultChecks.throwOnFailure(obj);
        FlowState2 flowState2 = this.state;
        flowState2.closed = true;
        flowState2.holder.setValue(null);
        return UnitValue.INSTANCE;
    }
}
