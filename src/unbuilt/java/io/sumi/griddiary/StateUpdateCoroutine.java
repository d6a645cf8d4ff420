/*
 * A two-argument suspend lambda that records whether the captured LazyEffectHolder should be
 * running and then notifies its callback. invoke builds a fresh copy bound to the given
 * continuation and runs its body once, returning the unit value; the body itself never suspends.
 * When switching to disabled while the holder runs and is not dirty, its effect gets cancelOnBack
 * first.
 */
package io.sumi.griddiary;

public final class StateUpdateCoroutine extends SuspendFunctionRef implements Function2 {
    public final LazyEffectHolder stateUpdater;
    public final boolean enabled;

    public StateUpdateCoroutine(LazyEffectHolder lazyEffectHolder, boolean enabled, Continuation continuation) {
        super(2, continuation);
        stateUpdater = lazyEffectHolder;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateCoroutine(stateUpdater, enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the captured holder and flag into a new instance; obj must be a
        // CoroutineScope2 or the cast throws.
        StateUpdateCoroutine coroutine = (StateUpdateCoroutine) create((CoroutineScope2) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.throwOnFailure(obj);
        LazyEffectHolder lazyEffectHolder = this.stateUpdater;
        boolean enabled = this.enabled;
        // running is read here before being overwritten below, so this test sees the previous
        // state.
        if (!enabled && !lazyEffectHolder.dirty && lazyEffectHolder.running) {
            FontApplyCallback fontApplyCallback = lazyEffectHolder.effect;
            if (fontApplyCallback != null) {
                fontApplyCallback.cancelOnBack();
            }
        }
        lazyEffectHolder.running = enabled;
        FunctionReference functionReference = lazyEffectHolder.callback;
        // A null callback skips the notification; the running flag is still updated.
        if (functionReference != null) {
            ((ResourceSupplier) functionReference).invoke();
        }
        return UnitValue.INSTANCE;
    }
}
