/*
 * A continuation that, when resumed, stores the value in result, sets the sign bit of flags and
 * re-enters the state machine's runSuspending, returning whatever that returns.
 */
package io.sumi.griddiary;

public final class ResumableContinuation extends BaseContinuation {

    public int flags;
    public SuspendState savedState;
    public Object result;
    public final SwitchableContextElement stateMachine;


    public ResumableContinuation(SwitchableContextElement switchableContextElement, BaseContinuation completion) {
        super(completion);
        this.stateMachine = switchableContextElement;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.stateMachine.runSuspending(this);
    }
}
