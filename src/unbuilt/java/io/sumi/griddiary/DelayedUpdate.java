/*
 * Suspend lambda with a FlingScope receiver that runs one fling computation on the receiver's
 * FlingState, using its density and the stored delayMillis. create binds a receiver to a fresh
 * copy, invoke runs that copy straight through, and invokeSuspend does the work without ever
 * suspending.
 */
package io.sumi.griddiary;

public final class DelayedUpdate extends SuspendFunctionRef implements Function2 {
    public Object receiver;
    public final long delayMillis;

    public DelayedUpdate(long delayMillis, Continuation continuation) {
        super(2, continuation);
        this.delayMillis = delayMillis;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DelayedUpdate delayedUpdate = new DelayedUpdate(this.delayMillis, continuation);
        delayedUpdate.receiver = obj;
        return delayedUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DelayedUpdate delayedUpdate = (DelayedUpdate) create((FlingScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        delayedUpdate.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown before the receiver is touched; the receiver must
        // already have been set by create.
        ResultUtils.throwOnFailure(obj);
        FlingState flingState = ((FlingScope) this.receiver).flingState;
        FlingState.computeFling(flingState, flingState.density, this.delayMillis, 1);
        return UnitValue.INSTANCE;
    }
}
