/*
 * Continuation frame for a suspending UpstreamFlow.collect: its fields hold the values that stay
 * live across suspension. Resuming stores the result, sets the sign bit of label and calls collect
 * again with this same frame.
 */
package io.sumi.griddiary;

public final class CollectContinuation5 extends BaseContinuation {
    public SuspendFunction2 collector;
    public Emitter emitter;
    public Handle2 handle;
    public final UpstreamFlow outer;
    public UpstreamFlow owner;
    public Object result;
    public int label;

    public CollectContinuation5(UpstreamFlow upstreamFlow, Continuation continuation) {
        super(continuation);
        this.outer = upstreamFlow;
    }

    @Override // io.sumi.griddiary.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return UpstreamFlow.collect(this.outer, null, this);
    }
}
