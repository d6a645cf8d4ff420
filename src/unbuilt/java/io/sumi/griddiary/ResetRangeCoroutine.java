/*
 * Suspend lambda that, when run, calls resetRange on the host with the captured start index and
 * count, and completes without suspending.
 */
package io.sumi.griddiary;

public final class ResetRangeCoroutine extends SuspendLambda implements Function2 {

    public final RangeHost host;
    public final int startIndex;
    public final int count;

    public ResetRangeCoroutine(RangeHost rangeHost, int startIndex, int count, Continuation continuation) {
        super(2, continuation);
        this.host = rangeHost;
        this.startIndex = startIndex;
        this.count = count;
    }

    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; only the captured host, start index and count carry over
        // into the new instance.
        return new ResetRangeCoroutine(this.host, this.startIndex, this.count, continuation);
    }

    public final Object invoke(Object scope, Object completion) {
        ResetRangeCoroutine coroutine = (ResetRangeCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped and Unit is returned, since the work finishes in one
        // synchronous step.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the host is touched.
        ResultKt.throwOnFailure(result);
        this.host.resetRange(this.startIndex, this.count);
        return Unit.INSTANCE;
    }
}
