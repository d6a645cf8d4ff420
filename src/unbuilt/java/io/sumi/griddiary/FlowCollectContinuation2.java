/*
 * Continuation for a suspended FlowAdapter.collect call. invokeSuspend stores the resumed value in
 * result, sets the sign bit of resumeFlags, and calls source.collect again with a null first
 * argument and this object as the continuation.
 */
package io.sumi.griddiary;

public final class FlowCollectContinuation2 extends BaseContinuation {
    public SuspendFunction2 collector;
    public FlowAdapter flow;
    public Object result;
    public int resumeFlags;
    public int savedCount;
    public int savedIndex;
    public final FlowAdapter source;

    public FlowCollectContinuation2(FlowAdapter flowAdapter, Continuation continuation) {
        super(continuation);
        this.source = flowAdapter;
    }

    @Override // io.sumi.griddiary.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
