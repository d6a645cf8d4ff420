/*
 * Continuation that, on resume, stores the result, sets the label's top bit and calls flow.emit
 * again with itself, so that emit can carry on from its saved label and result.
 */
package io.sumi.griddiary;

public final class ContinuationWrapper extends BaseContinuation {
    public final og flow;
    public int label;
    public Object result;

    public ContinuationWrapper(og flow, LJ continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
