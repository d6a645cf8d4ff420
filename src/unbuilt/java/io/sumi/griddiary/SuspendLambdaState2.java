/*
 * Continuation frame that records the value it is resumed with and hands itself back to its owning
 * state machine's resume method.
 */
package io.sumi.griddiary;

public final class SuspendLambdaState2 extends BaseContinuation {
    public final StateMachine owner;

    public SuspendLambdaState2(StateMachine stateMachine, BaseContinuation entry) {
        super(entry);
        this.owner = stateMachine;
    }

    public Handle2 scope;
    public ContinuationState2 resultHolder;
    public Object result;
    public StateMachine stateMachine;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping the lower bits, before owner.resume reads this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
