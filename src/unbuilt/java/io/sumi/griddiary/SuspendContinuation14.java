/*
 * Continuation frame for StateMachine.makeDecision. On resume it stores the result, sets the sign
 * bit of its int field and calls makeDecision again, passing itself.
 */
package io.sumi.griddiary;

public final class SuspendContinuation14 extends BaseContinuation {
    public Object result;
    public final StateMachine this$0;
    public int this_SwipeScaleControllerKt;
    public StateMachine useWithGesture;
    public Flow value_SwipeScaleControllerKt;

    public SuspendContinuation14(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.this$0 = stateMachine;
    }

    @Override // io.sumi.griddiary.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of the field
        // unchanged.
        this.this_SwipeScaleControllerKt |= Integer.MIN_VALUE;
        return this.this$0.makeDecision(null, this);
    }
}
