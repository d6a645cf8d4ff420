/*
 * Continuation that records the value it is resumed with, sets the sign bit of label, and
 * re-enters SuspendRunner.resume with its owner and itself.
 */
package io.sumi.griddiary;

public final class SuspendContinuation24 extends BaseContinuation {
    public SuspendRunner nextState;
    public MultiHolder context;
    public final SuspendRunner coroutineOwner;
    public int label;
    public Object result;

    public SuspendContinuation24(SuspendRunner suspendRunner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.coroutineOwner = suspendRunner;
    }

    @Override // io.sumi.griddiary.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the top bit and leaves the lower label bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.resume(this.coroutineOwner, this);
    }
}
