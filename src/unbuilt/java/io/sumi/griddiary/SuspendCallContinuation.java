package io.sumi.griddiary;

/**
 * Continuation state for a SuspendCall, carrying the label and result between resumptions.
 * The kind field selects the call that is re-entered: 0 is the SuspendCall function and 1 is
 * StreamUtils.suspendCall, which has no function.
 */
public final class SuspendCallContinuation extends BaseContinuation {

    public final int kind;

    public final SuspendCall function;

    public CallContext callContext;

    public SuspendCall owner;

    public int label;

    public Object result;

    public SuspendCallContinuation(SuspendCall function, BaseContinuation completion) {
        super(completion);
        this.kind = 0;
        this.function = function;
    }

    public SuspendCallContinuation(Continuation completion) {
        super(completion);
        this.kind = 1;
        this.function = null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                this.result = result;
                // Setting the sign bit flags the label as a resumption, so the function continues from
                // saved state instead of starting fresh.
                label |= Integer.MIN_VALUE;
                return function.invokeWith(null, this);
            default:
                this.result = result;
                // The sign bit of label flags a resume, so the re-entered call picks up the stored result
                // rather than starting over.
                this.label |= Integer.MIN_VALUE;
                // The call is re-entered with a null first argument; this method then returns whatever
                // that call returns, either its value or the suspension marker.
                return StreamUtils.suspendCall(null, this);
        }
    }
}
