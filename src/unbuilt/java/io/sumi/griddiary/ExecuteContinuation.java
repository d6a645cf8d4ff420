/*
 * On resumption, this continuation stores the result and calls owner.execute again with itself, so
 * the suspended call can carry on.
 */
package io.sumi.griddiary;

public final class ExecuteContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final SuspendingCall owner;

    public ExecuteContinuation(SuspendingCall owner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override // io.sumi.griddiary.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, which lets execute tell it apart from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
