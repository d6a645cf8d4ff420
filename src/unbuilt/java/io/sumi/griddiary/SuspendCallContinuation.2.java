/*
 * Holds the resume state for StreamUtils.suspendCall: invokeSuspend stores the incoming result,
 * marks label as resumed and calls suspendCall again with this object as its continuation.
 */
package io.sumi.griddiary;

public final class SuspendCallContinuation extends BaseContinuation {
    public Object result;
    /**
     * Its sign bit is set only by invokeSuspend. The lower bits are left for suspendCall to use.
     */
    public int label;

    public SuspendCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resume, so the re-entered call picks up the stored result
        // rather than starting over.
        this.label |= Integer.MIN_VALUE;
        // The call is re-entered with a null first argument; this method then returns whatever
        // that call returns, either its value or the suspension marker.
        return StreamUtils.suspendCall(null, this);
    }
}
