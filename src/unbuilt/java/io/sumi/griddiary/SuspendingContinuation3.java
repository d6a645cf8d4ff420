/*
 * Continuation that carries a SuspendLambda's resumed result, label and saved values between
 * suspensions; on resumption it stores the result and calls the function again, passing itself as
 * the continuation.
 */
package io.sumi.griddiary;

public final class SuspendingContinuation3 extends BaseContinuation {
    public Object result;
    public int label;
    public StateCell savedState;
    public boolean savedFlag;
    public final SuspendLambda suspendFunction;

    public SuspendingContinuation3(SuspendLambda function, BaseContinuation completion) {
        super(completion);
        this.suspendFunction = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return suspendFunction.suspend(null, this);
    }
}
