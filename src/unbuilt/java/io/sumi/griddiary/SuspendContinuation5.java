/*
 * Stores the value it is resumed with, sets the top bit of labelBits, and calls
 * owner.runSuspending with itself.
 */
package io.sumi.griddiary;

public final class SuspendContinuation5 extends BaseContinuation {
    public int labelBits;
    public SuspendTarget delegate;
    public Object result;
    public final SuspendTarget owner;

    public SuspendContinuation5(SuspendTarget delegate, BaseContinuation completion) {
        super(completion);
        this.owner = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runSuspending(this);
    }
}
