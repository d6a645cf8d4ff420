/*
 * Continuation that stores each resumed result and re-enters StateMachine2.runStep with itself.
 */
package io.sumi.griddiary;

public final class SuspendContinuation19 extends  BaseContinuation {
    public int labelState;
    public Object result;
    public final StateMachine2 owner;
    public StateMachine2 stateMachine;

    public SuspendContinuation19(StateMachine2 stateMachine, BaseContinuation completion) {
        super(completion);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of labelState is set before re-entry, and the low bits are left as they
        // were.
        this.labelState |= 0x80000000;
        return StateMachine2.runStep(this.owner, this);
    }
}
