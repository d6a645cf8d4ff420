/*
 * Resumption state for a suspending call: invokeSuspend stores the delivered result, sets the sign
 * bit of label and re-enters CoroutineSupport.execute with this object.
 */
package io.sumi.griddiary;

public final class ResultContinuation4 extends BaseContinuation {
    public FlowState scope;
    public ResumableEmitter source;
    public Object result;
    public int label;

    public ResultContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return CoroutineSupport.execute(null, null, this);
    }
}
