/*
 * Continuation for a suspending block. Each resume stores the incoming result, sets the sign bit
 * of suspendFlags and calls the block again with this continuation as its last argument.
 */
package io.sumi.griddiary;

public final class SuspendContinuation extends BaseContinuation {
    public final SuspendTask block;
    public SuspendTask function;
    public int suspendFlags;
    public Object result;

    public SuspendContinuation(SuspendTask block, BaseContinuation completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.block.execute(null, null, null, this);
    }
}
