/*
 * Continuation that stores its resumed value and sets the top bit of label. It then calls
 * pollUntilIdle again with a null first argument and itself, returning that call's result.
 */
package io.sumi.griddiary;

public final class PollUntilIdleContinuation extends BaseContinuation {

    public GridZoomController collector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = SuspendingLoops.pollUntilIdle(null, this);
        return result;
    }

    public PollUntilIdleContinuation(Continuation continuation) {
        super(continuation);
    }
}
