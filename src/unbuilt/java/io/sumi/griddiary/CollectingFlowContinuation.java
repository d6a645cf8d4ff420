/*
 * Holds the saved locals, label and result for a suspended owner.collect call.
 */
package io.sumi.griddiary;

public final class CollectingFlowContinuation extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public ResourceHandle handle;
    public ValueCollector collector;
    public Object result;
    public int label;
    public final CollectingFlow owner;

    public CollectingFlowContinuation(CollectingFlow owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells collect that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters collect with a null collector and this continuation, whose result and flagged
        // label describe the resumption.
        return this.owner.collect((ValueCollector) null, this);
    }
}
