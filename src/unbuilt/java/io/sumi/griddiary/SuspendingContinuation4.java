/*
 * Coroutine continuation that stores the value it is resumed with and re-enters owner.execute with
 * itself as the continuation argument.
 */
package io.sumi.griddiary;

public final class SuspendingContinuation4 extends BaseContinuation {
    public Object result;
    public final SuspendingOwner owner;
    /**
     * Resume point of the state machine; invokeSuspend sets its sign bit.
     */
    public int label;
    public SuspendingBuilder builder;

    public SuspendingContinuation4(SuspendingOwner suspendingOwner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = suspendingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        // The four other arguments are passed as null, and this continuation carries the state.
        return this.owner.execute(null, null, null, null, this);
    }
}
