/*
 * Continuation that re-enters CollectingFlow.collect with itself, keeping the resumed value in
 * result and the step in label.
 */
package io.sumi.griddiary;

public final class FlowCollectContinuation3
     extends BaseContinuation {

    public int label;


    public java.lang.Object result;


    public final io.sumi.griddiary.CollectingFlow flow;


    public io.sumi.griddiary.CollectingFlow pendingFlow;


    public io.sumi.griddiary.CollectorState collectorState;


    public io.sumi.griddiary.ScopeHandle scope;


    public FlowCollectContinuation3(
             io.sumi.griddiary.CollectingFlow flow,
             Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }


    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // OR-ing 0x80000000 sets the sign bit and leaves the lower 31 bits of label unchanged
        // before collect is re-entered with a null first argument.
        this.label |= 0x80000000;
        return flow.collect(null, this);
    }

}
