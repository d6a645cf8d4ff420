/*
 * Stores the value it is resumed with and re-invokes function with two null arguments, passing
 * itself as the continuation.
 */
package io.sumi.griddiary;

public final class SuspendCallContinuation4 extends BaseContinuation {
    public final SuspendFunction7 function;
    public SuspendFunction7 cachedFunction;
    /**
     * Each resume sets only the sign bit; the lower bits keep their earlier values.
     */
    public int label;
    public Object result;

    public SuspendCallContinuation4(SuspendFunction7 suspendFunction7, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.function = suspendFunction7;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, null, this);
    }
}
