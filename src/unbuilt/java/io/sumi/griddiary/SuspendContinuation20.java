/*
 * Resumption frame for a suspending call. invokeSuspend stores the incoming result, sets the sign
 * bit of label, and re-enters SuspendFunctions.invoke with null, zero and this frame.
 */
package io.sumi.griddiary;

public final class SuspendContinuation20 extends BaseContinuation {



    public Object result;
    public int label;
    public PendingCall v0;
    public CallState v1;

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.invoke(null, 0L, this);
    }

    public SuspendContinuation20(ContinuationHandle continuation) {
        super(continuation);
    }
}
