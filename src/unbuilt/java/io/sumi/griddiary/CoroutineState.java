/*
 * Continuation for tickSource.execute: it stores the resumed value and calls execute again with
 * itself, so the other fields carry state between the calls.
 */
package io.sumi.griddiary;

public final class CoroutineState extends BaseContinuation {
    public ResourceSupplier pendingBlock;
    public float progress;
    public Object result;
    public int label;
    public TickSource owner;
    public ActionCallback pendingAction;
    public final TickSource tickSource;

    public CoroutineState(TickSource timeSource, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.tickSource = timeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit of label and keeps the lower bits, before re-entering execute.
        this.label |= Integer.MIN_VALUE;
        return this.tickSource.execute(null, null, this);
    }
}
