/*
 * Continuation for the owner's emit. Resuming stores the result, sets the sign bit of label and
 * calls emit again with this continuation.
 */
package io.sumi.griddiary;

public final class EmitContinuation8 extends BaseContinuation {
    public int label;
    public Object result;
    public final StateMachine owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public EmitContinuation8(StateMachine stateMachine, ContinuationHandle continuation) {
        super(continuation);
        this.owner = stateMachine;
    }
}
