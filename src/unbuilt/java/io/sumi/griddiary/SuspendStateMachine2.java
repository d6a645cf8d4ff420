/*
 * On resume, stores the value in data and sets the sign bit of label. It then calls owner.execute
 * again, passing null for the first two arguments and itself as the last. result, context and
 * savedState are not touched here.
 */
package io.sumi.griddiary;

import android.content.Context;

public final class SuspendStateMachine2 extends BaseContinuation {
    public final SuspendFunction owner;
    public PendingValue result;
    public Context context;
    public Object savedState;
    public Object data;
    public int label;

    public SuspendStateMachine2(SuspendFunction suspendFunction, BaseContinuation continuation) {
        super(continuation);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
