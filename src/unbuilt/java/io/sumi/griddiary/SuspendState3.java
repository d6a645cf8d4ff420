/*
 * Continuation frame for a StateMachine coroutine. invokeSuspend stores the result, sets the high
 * bit of label and re-enters StateMachine.resume with this frame.
 */
package io.sumi.griddiary;

public final class SuspendState3 extends BaseContinuation {
    public int label;
    public final StateMachine owner;
    public Object result;
    public Object frame;
    public ByteSource completion;

    public SuspendState3(StateMachine owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks the frame as resumed; the lower bits keep the step to continue from.
        label |= 0x80000000;
        return StateMachine.resume(owner, this);
    }
}
