/*
 * Continuation that hands control back to ContextJob.run. invokeSuspend keeps the resumed value in
 * result, sets the top bit of state, and calls run with null, 0 and itself.
 */
package io.sumi.griddiary;

import android.content.Context;

public final class SuspendContinuation6 extends BaseContinuation {
    public final ContextJob outer;
    public Context context;
    public Object result;
    public int state;
    public int savedIndex;
    public Object savedValue;

    public SuspendContinuation6(ContextJob job, BaseContinuation completion) {
        super(completion);
        this.outer = job;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.outer.run(null, 0, this);
    }
}
