/*
 * Continuation for SuspendingTask.execute that stores the resumed value and re-enters execute with
 * itself.
 */
package io.sumi.griddiary;

public final class SuspendWrapper2 extends BaseContinuation {
    public int label;
    public SuspendState savedState;
    public Object result;

    public final SuspendingTask owner;

    public SuspendWrapper2(SuspendingTask task, BaseContinuation continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, so 1 becomes -2147483647 before
        // execute runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
