/*
 * Resumption step for owner.collect: it stores the resumed value, sets the sign bit of label,
 * re-enters collect with itself, and always returns COROUTINE_SUSPENDED.
 */
package io.sumi.griddiary;

public final class OwnedContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final ViewJobScope owner;

    public OwnedContinuation(ViewJobScope owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
