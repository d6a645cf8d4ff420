/*
 * Resume point for owner.suspendState: each resume stores the result, sets the top bit of label,
 * and calls suspendState again with this continuation.
 */
package io.sumi.griddiary;

public final class SuspendStateContinuation extends BaseContinuation {
    public FlowState2 flow;
    public final FlowState2 owner;
    public Object result;
    public int label;

    public SuspendStateContinuation(FlowState2 flowState2, BaseContinuation continuation) {
        super(continuation);
        this.owner = flowState2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendState(this);
    }
}
