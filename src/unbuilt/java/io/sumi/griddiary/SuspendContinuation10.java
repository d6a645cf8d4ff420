/*
 * Continuation that, when resumed, stores the value in pendingResult, sets the top bit of result,
 * and calls FlowEmitter.emit again with null and itself.
 */
package io.sumi.griddiary;

public final class SuspendContinuation10 extends BaseContinuation {
    public final FlowEmitter flow;
    public int result;
    public Object pendingResult;

    public SuspendContinuation10(FlowEmitter flowEmitter, LJ continuation) {
        super(continuation);
        this.flow = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        this.result |= Integer.MIN_VALUE;
        return this.flow.emit((Object) null, this);
    }
}
