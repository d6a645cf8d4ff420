/*
 * A continuation that, on resume, stores the result and sets the sign bit of label. It then calls
 * its SuspendingCall's execute with itself, so that execute can tell a resumed call from a fresh
 * one.
 */
package io.sumi.griddiary;

public final class ResumeContinuation4 extends BaseContinuation {
    public int label;
    public SuspendingCall owner;
    public Object result;
    public final SuspendingCall stateMachine;

    public ResumeContinuation4(SuspendingCall suspendingCall, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.stateMachine = suspendingCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(this);
    }
}
