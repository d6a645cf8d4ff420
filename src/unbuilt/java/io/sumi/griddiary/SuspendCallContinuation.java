package io.sumi.griddiary;

/**
 * Continuation state for a SuspendCall, carrying the label and result between resumptions.
 */
public final class SuspendCallContinuation extends BaseContinuation {

    public final SuspendCall function;

    public CallContext callContext;

    public SuspendCall owner;

    public int label;

    public Object result;

    public SuspendCallContinuation(SuspendCall function, BaseContinuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the label as a resumption, so the function continues from
        // saved state instead of starting fresh.
        label |= Integer.MIN_VALUE;
        return function.invokeWith(null, this);
    }
}
