/*
 * Stores the value it is resumed with and re-enters target.delay with a zero delay and a null
 * argument, passing itself as the continuation.
 */
package io.sumi.griddiary;

public final class DelayContinuation extends BaseContinuation {
    public Object result;
    /**
     * Each resume sets only the sign bit, so any lower bits already here are kept.
     */
    public int label;
    public AnimatableState function;
    public long delayMillis;
    public final AnimatableState target;

    public DelayContinuation(AnimatableState animatableState, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.target = animatableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.target.delay(0L, null, this);
    }
}
