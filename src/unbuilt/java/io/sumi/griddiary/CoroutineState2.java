/*
 * Keeps the saved locals and resume label for a suspending Pipeline.process call. Resuming stores
 * the incoming result and re-enters process with this object as its continuation.
 */
package io.sumi.griddiary;

public final class CoroutineState2 extends BaseContinuation {
    public FlowState L$0;
    public Object L$1;
    public Object L$2;
    public FlowState L$3;
    public WorkItem L$4;
    public Pipeline flow;
    public final Pipeline owner;
    public FlowState L$5;
    public FlowState L$6;
    public Object result;
    public int label;

    public CoroutineState2(Pipeline pipeline, BaseContinuation completion) {
        super(completion);
        this.owner = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which Kotlin state machines test to recognise a resumed
        // call; the other arguments to process are null because the saved state is held in this
        // object's fields.
        this.label |= Integer.MIN_VALUE;
        return Pipeline.process(this.owner, null, null, null, null, this);
    }
}
