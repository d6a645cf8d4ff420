/*
 * Resume state for a suspended emit call: it records the resumed result and calls emit again with
 * itself.
 */
package io.sumi.griddiary;

public final class EmitContinuation7 extends BaseContinuation {
    public FlowEmitter flow;
    public final FlowEmitter emitter;
    public int label;
    public Object result;
    public Object state;

    public EmitContinuation7(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this is a resumption and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
