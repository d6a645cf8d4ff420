/*
 * Continuation that, when resumed, stores the result and calls its suspend function again with
 * itself as the continuation.
 */
package io.sumi.griddiary;

public final class SuspendingContinuation6 extends BaseContinuation {
    public int label;
    public SpilledValue spilledValue;
    public Object result;
    public final SuspendFunction suspendFunction;

    public SuspendingContinuation6(SuspendFunction suspendFunction, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.suspendFunction = suspendFunction;
    }

    @Override // io.sumi.griddiary.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the low bits: label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.invoke(null, null, this);
    }
}
