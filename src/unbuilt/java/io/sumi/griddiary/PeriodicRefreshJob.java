/*
 * Suspend block that, when applied to a ValueWrapper3, binds a fresh copy to that value and runs
 * it at once, starting a fling computation on the wrapped ScrollState with its density and the
 * stored interval. invokeSuspend returns Unit without suspending.
 */
package io.sumi.griddiary;

public final class PeriodicRefreshJob extends SuspendFunctionRef implements Function2 {
    public final long intervalMillis;
    public Object scope;

    public PeriodicRefreshJob(long intervalMillis, Continuation completion) {
        super(2, completion);
        this.intervalMillis = intervalMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PeriodicRefreshJob job = new PeriodicRefreshJob(intervalMillis, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        PeriodicRefreshJob job = (PeriodicRefreshJob) create((ValueWrapper3) value, (Continuation) completion);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before any scroll work if the resumed result carries a failure.
        LazyKt.throwOnFailure(result);
        ScrollState scrollState = ((ValueWrapper3) scope).delegate;
        ScrollState.computeFling(scrollState, scrollState.density, intervalMillis, 1);
        return UnitValue.INSTANCE;
    }
}
