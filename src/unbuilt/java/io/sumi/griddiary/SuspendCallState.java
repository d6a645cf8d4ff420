/*
 * Continuation state for a suspending call: on resume it keeps the incoming result, flags its
 * label and re-enters the owner's execute, passing itself so execution can continue from the saved
 * label.
 */
package io.sumi.griddiary;

public final class SuspendCallState extends BaseContinuation {

    public int label;

    public Object result;

    public final ContinuationOwner owner;

    public SuspendCallState(ContinuationOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0.0f, null, this);
    }
}
