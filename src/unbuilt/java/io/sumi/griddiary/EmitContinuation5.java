/*
 * Resumes FlowEmitter.emit: it stores the resumed result, sets the sign bit of label while leaving
 * the lower bits intact, and calls emit again with itself.
 */
package io.sumi.griddiary;

public final class EmitContinuation5 extends BaseContinuation {
    public int label;
    public Object result;
    public final FlowEmitter owner;

    public EmitContinuation5(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.owner = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
