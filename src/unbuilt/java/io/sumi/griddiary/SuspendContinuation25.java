/*
 * Continuation that holds a suspended call's flow, block, emitter state, label and last result. On
 * resume it re-enters the coroutine starter with itself as the only state.
 */
package io.sumi.griddiary;

public final class SuspendContinuation25 extends BaseContinuation {
    public FlowState flow;
    public Object result;
    public int label;
    public Function2 block;
    public ResumableEmitter state;

    public SuspendContinuation25(Continuation continuation) {
        super(continuation);
    }

    @Override // io.sumi.griddiary.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result, then sets the highest bit of label before re-entering, and leaves the
        // lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return CoroutineSupport.startCoroutine(null, null, this);
    }
}
