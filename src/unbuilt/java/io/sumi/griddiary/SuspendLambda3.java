/*
 * Suspendable job whose invoke runs doResume on the given terminal and returns its result
 * unchanged.
 */
package io.sumi.griddiary;

public final class SuspendLambda3 extends Job implements Suspendable {
    /**
     * hasResult is passed straight to Job.
     */
    public SuspendLambda3(boolean hasResult) {
        super(hasResult);
    }

    @Override
    public final Object invoke(SuspendFunctionRef terminal) {
        Object coroutineSuspended = doResume(terminal);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return coroutineSuspended;
    }
}
