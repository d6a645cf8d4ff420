/*
 * On resume, stores the value in resultValue, sets the sign bit of labelState while keeping its
 * other bits, and re-enters owner.fetch with itself, returning what fetch returns.
 */
package io.sumi.griddiary;

public final class DelegatingContinuation extends BaseContinuation {
    public final SuspendingSource owner;
    public SuspendingSource currentSource;
    public Object resultValue;
    public int labelState;

    public DelegatingContinuation(SuspendingSource suspendingSource, BaseContinuation continuation) {
        super(continuation);
        this.owner = suspendingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
