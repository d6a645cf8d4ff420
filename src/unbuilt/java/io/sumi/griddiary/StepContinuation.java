/*
 * Holds the suspended state of step. On resume it records the result and re-enters step with
 * itself as the continuation.
 */
package io.sumi.griddiary;

public final class StepContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final StepOwner this$0;

    public StepContinuation(StepOwner stepUseCase, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = stepUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on the label marks this frame as resuming, so step continues from its saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.step(null, null, this);
    }
}
