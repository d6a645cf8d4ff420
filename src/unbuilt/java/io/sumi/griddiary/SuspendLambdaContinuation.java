/*
 * Holds the resume state for a suspending call made by the owner. invokeSuspend stores the
 * incoming result, flags the label and re-enters owner.resolve with itself as continuation.
 */
package io.sumi.griddiary;

import android.content.Context;

public final class SuspendLambdaContinuation extends BaseContinuation {
    public Context context;
    public StorageLocator dataSource;
    public int label;
    public final SuspendingOwner owner;
    public Object result;
    public String tag;
    public Resolver request;

    public SuspendLambdaContinuation(SuspendingOwner synchronizeSuspendLambda, BaseContinuation continuation) {
        super(continuation);
        this.owner = synchronizeSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit and keeps the low bits. For example, a
        // label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, null, this);
    }
}
