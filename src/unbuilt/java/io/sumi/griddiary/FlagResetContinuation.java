/*
 * Coroutine body that marks the captured FlowState2 as ready and then clears its target. A fresh
 * instance is built for each invocation.
 */
package io.sumi.griddiary;

public final class FlagResetContinuation extends SuspendFunctionRef implements Invokable2 {
    public final FlowState2 flags;

    public FlagResetContinuation(FlowState2 flowState, ContinuationRef continuation) {
        // Declares an arity of 2 to match the two-argument invoke.
        super(2, continuation);
        this.flags = flowState;
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuation) {
        // The value argument is not stored, so the copy carries only the shared flags object and
        // the new continuation.
        FlagResetContinuation n = new FlagResetContinuation(this.flags, continuation);
        return n;
    }

    @Override
    public final Object invoke(Object e, Object continuation) {
        FlagResetContinuation n = (FlagResetContinuation) create((CoroutineScope2) e, (ContinuationRef) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // Runs the body synchronously and returns Unit instead of any suspension marker.
        n.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        InterceptUtils.throwOnFailure(obj);
        FlowState2 flags = this.flags;
        // The flag is set before the target is cleared, and the body never suspends.
        flags.ready = true;
        flags.target.set(null);
        return UnitValue.INSTANCE;
    }
}
