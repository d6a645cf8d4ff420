/*
 * Handles one result delivered to a flow collector. A success value is stored in the shared
 * FlowState, a failure carrying a throwable rethrows it, and a failure without one closes the
 * emitter and stores CoroutineUtils.CLOSED_MARKER. invoke makes a fresh instance through create,
 * seeded with a new ResultBox around the incoming box's value, then runs invokeSuspend with
 * UnitValue.INSTANCE. Every copy that create makes shares the same FlowState and emitter.
 */
package io.sumi.griddiary;

public final class CollectSuspendLambda extends SuspendFunctionRef implements Lambda2 {
    /**
     * Set by create before invokeSuspend runs; invokeSuspend casts it to ResultBox, so it must be
     * filled first.
     */
    public Object value;
    public final FlowState $finalState;
    public final FlowEmitter this_asFlow;

    public CollectSuspendLambda(FlowState finalState, FlowEmitter emitter, ContinuationRef continuation) {
        // Passes arity 2 and the continuation to SuspendFunctionRef.
        super(2, continuation);
        this.$finalState = finalState;
        this.this_asFlow = emitter;
    }

    @Override // io.sumi.griddiary.SuspendFunctionRef
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        CollectSuspendLambda collectSuspendLambda = new CollectSuspendLambda(this.$finalState, this.this_asFlow, continuation);
        collectSuspendLambda.value = obj;
        return collectSuspendLambda;
    }

    @Override // io.sumi.griddiary.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        // Rewrapping the value means the new instance never holds the caller's ResultBox object
        // itself.
        return ((CollectSuspendLambda) create(new ResultBox(((ResultBox) obj).value), (ContinuationRef) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // io.sumi.griddiary.SuspendFunctionRef
    public final Object invokeSuspend(Object obj) {
        try {
            SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
            // Checked first, so a failed resume argument throws before any state is touched.
            CoroutineUtils.throwIfFailure(obj);
            Object result = ((ResultBox) this.value).value;
            boolean z = result instanceof FailedResult;
            FlowState flowState = this.$finalState;
            if (!z) {
                flowState.value = result;
            }
            if (z) {
                Throwable error = ResultBox.exceptionOrNull(result);
                if (error != null) {
                    // Thrown inside the try, so it reaches the caller through the catch and
                    // sneakyThrow unchanged.
                    throw error;
                }
                // The emitter is closed before the marker is stored in the state.
                this.this_asFlow.close(new ChannelClosedSignal());
                flowState.value = CoroutineUtils.CLOSED_MARKER;
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
