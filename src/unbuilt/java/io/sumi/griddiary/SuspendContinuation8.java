/*
 * Holds the resume state of a suspending task, including its label, result and spilled values, and
 * re-enters the task with itself when resumed.
 */
package io.sumi.griddiary;

public final class SuspendContinuation8 extends BaseContinuation {

    public final SuspendingTask delegate;
    public Object result;
    public int label;
    public Object spilledValue;
    public SpilledState spilledState;


    public SuspendContinuation8(
            final SuspendingTask continuation, final BaseContinuation completion) {
        super(completion);
        this.delegate = continuation;

    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        result = $result;
        // the high bit tells the suspending method that it is being resumed
        label |= Integer.MIN_VALUE;
        // Passing itself lets the task read the stored result and the flagged label from this
        // object.
        return delegate.invoke(this);
    }
}
