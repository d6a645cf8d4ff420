/*
 * Continuation frame for a suspending collect on scope: on resume it stores the result, marks
 * label and calls scope.collect(null, this) again.
 */
package io.sumi.griddiary;

public final class SuspendingContinuation5 extends BaseContinuation {

    public int label;
    public Element2 next;
    public SuspendingSource owner;
    public Object result;
    public final SuspendingSource scope;

    public SuspendingContinuation5(SuspendingSource forkSource, Continuation continuation) {
        super(continuation);
        this.scope = forkSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, the Kotlin coroutine convention for a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.scope.collect(null, this);
    }
}
