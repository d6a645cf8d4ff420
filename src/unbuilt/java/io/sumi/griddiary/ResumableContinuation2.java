/*
 * Continuation that re-enters a coroutine: invokeSuspend stores the resumed value in suspendState,
 * sets the top bit of suspendPoint while keeping its lower bits, then calls
 * Coroutine.resumeCoroutine with resumable and itself and returns its result.
 */
package io.sumi.griddiary;

public final class ResumableContinuation2 extends BaseContinuation {
    public Coroutine owner;
    public final Coroutine resumable;
    public int transition;
    public Object suspendState;
    public int suspendPoint;

    public ResumableContinuation2(Coroutine coroutine, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.resumable = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendState = obj;
        this.suspendPoint |= Integer.MIN_VALUE;
        return Coroutine.resumeCoroutine(this.resumable, this);
    }
}
