/*
 * Implements a two-argument suspend lambda that marks the shared flow state as started and fires
 * its trigger. create binds the same flowState to a new continuation. invoke builds a fresh
 * instance from the scope and completion, runs invokeSuspend at once and returns Unit.
 * invokeSuspend never returns the suspended marker.
 */
package io.sumi.griddiary;

public final class FlowStateUpdater extends SuspendFunctionRef implements TwoArgFunction {
    public final FlowState2 flowState;

    public FlowStateUpdater(FlowState2 flowState, SuspendContinuation continuation) {
        super(2, continuation);
        this.flowState = flowState;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new FlowStateUpdater(this.flowState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Throws ClassCastException when the arguments are not a scope and a continuation.
        FlowStateUpdater updater = (FlowStateUpdater) create((CoroutineScope2) obj, (SuspendContinuation) completion);
        UnitValue unit = UnitValue.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineStates coroutineSuspended = CoroutineStates.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the state is touched.
        ResultChecks.throwOnFailure(result);
        FlowState2 flowState = this.flowState;
        // The flag is set before the emission, so anything reacting to the trigger already sees
        // isStarted as true.
        flowState.isStarted = true;
        flowState.trigger.tryEmit(null);
        return UnitValue.INSTANCE;
    }
}
