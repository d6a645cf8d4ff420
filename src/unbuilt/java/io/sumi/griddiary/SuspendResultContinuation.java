/*
 * Continuation frame for SuspendingFlow.resume. It holds scope, flow and the owning flow between
 * suspensions, and it re-enters resume with itself each time it is resumed.
 */
package io.sumi.griddiary;

public final class SuspendResultContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public SuspendingFlow scope;
    public ContinuationState2 flow;
    public final SuspendingFlow owner;

    public SuspendResultContinuation(SuspendingFlow suspendingFlow, BaseContinuation continuation) {
        super(continuation);
        this.owner = suspendingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return SuspendingFlow.resume(this.owner, this);
    }
}
