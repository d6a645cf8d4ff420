/*
 * Holds the suspended state of a WindowSizeTracker.setState call. On resume it stores the result,
 * marks the label and re-enters setState with itself.
 */
package io.sumi.griddiary;

public final class ResumeContinuation6 extends BaseContinuation {
    public Object result;
    public int label;
    public WindowSizeTracker caller;
    public FlowEvent flow;
    public final WindowSizeTracker lambda;

    public ResumeContinuation6(WindowSizeTracker windowSizeTracker, BaseContinuation completion) {
        super(completion);
        this.lambda = windowSizeTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.lambda.setState(null, this);
    }
}
