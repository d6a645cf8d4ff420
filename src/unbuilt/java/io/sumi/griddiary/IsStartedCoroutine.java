/*
 * Suspend lambda that takes a StartSignal and resolves, without suspending, to true for any signal
 * other than START.
 */
package io.sumi.griddiary;

public final class IsStartedCoroutine extends SuspendLambda implements Function2 {

    public Object state;

    /**
     * Each run gets a fresh instance holding the argument, so the original lambda object stays
     * reusable.
     */
    public final Continuation create(Object value, Continuation completion) {
        IsStartedCoroutine coroutine = new IsStartedCoroutine(2, completion);
        coroutine.state = value;
        return coroutine;
    }

    public final Object invoke(Object signal, Object completion) {
        return ((IsStartedCoroutine) create((StartSignal) signal, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before state is read.
        ResultKt.throwOnFailure(result);
        // Example: START yields false, and any other signal yields true.
        return Boolean.valueOf(((StartSignal) this.state) != StartSignal.START);
    }
    public IsStartedCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
