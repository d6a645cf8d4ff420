/*
 * Continuation frame for a suspended call to owner.emit: it records the value it resumes with and
 * calls emit again, passing itself as the continuation.
 */
package io.sumi.griddiary;

public final class EmitContinuation2 extends BaseContinuation {
    public Object result;
    public int label;
    public EmitTarget emitter;
    public final EmitTarget owner;
    public Object flow;

    public EmitContinuation2(EmitTarget owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        // Sets the top bit of label while keeping its other bits; this is the only place label is
        // changed here.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null on re-entry; emit gets its state from this frame, including
        // result, emitter and flow.
        return this.owner.emit(null, this);
    }
}
