/*
 * Saves where a SuspendingOperation call left off: its label, its result and the other fields kept
 * across suspension. On resume it stores the result and re-enters the owner's execute with this
 * object.
 */
package io.sumi.griddiary;

public final class CoroutineContinuation extends BaseContinuation {
    public int label;
    public final SuspendingOperation owner;
    public boolean hasResult;
    public Object result;
    public OperationState continuation;
    public SuspendingOperation outer;

    public CoroutineContinuation(SuspendingOperation coroutine, BaseContinuation completion) {
        super(completion);
        this.owner = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // The sign bit marks this continuation as being resumed
        this.label = i | Integer.MIN_VALUE;
        // Passing itself lets execute read back the flagged label and the stored result.
        return this.owner.execute(null, this);
    }
}
