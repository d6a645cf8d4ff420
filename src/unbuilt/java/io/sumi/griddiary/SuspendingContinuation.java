/*
 * Continuation frame for a suspend call that saves the resumed result and re-enters
 * SuspendCalls.invoke with itself.
 */
package io.sumi.griddiary;

public final class SuspendingContinuation extends BaseContinuation
{
    public int label;
    public Object result;
    
    public SuspendingContinuation(final ContinuationHandle continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, following the usual Kotlin
        // coroutine label convention.
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.invoke(null, this);
    }
}
