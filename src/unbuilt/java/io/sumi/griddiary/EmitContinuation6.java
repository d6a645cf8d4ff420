/*
 * Continuation frame for EmitOwner.emit. Resuming stores the result, sets the sign bit of label
 * while keeping its lower bits, and calls emit again with itself.
 */
package io.sumi.griddiary;

public final class EmitContinuation6 extends BaseContinuation {
    public int label;
    public Object result;
    public final EmitOwner owner;

    public EmitContinuation6(EmitOwner emitOwner, Continuation continuation) {
        super(continuation);
        this.owner = emitOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
