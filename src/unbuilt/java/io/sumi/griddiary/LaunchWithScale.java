/*
 * A suspend lambda that takes a coroutine scope and a float scale, and launches a coroutine that
 * applies that scale to its target ScaleState. Each invoke call builds a fresh instance, stores
 * the scope and scale in it, and runs its body at once.
 */
package io.sumi.griddiary;

public final class LaunchWithScale extends SuspendFunctionRef implements ComposableLambda2 {
    public final ScaleState target;
    public CoroutineScope2 scope;
    public float scale;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        float floatValue = ((Number) p1).floatValue();
        // A new instance per call keeps each call's scope and scale apart from those of other
        // calls.
        final LaunchWithScale launchWithScale = new LaunchWithScale(target, (Continuation) p2);
        launchWithScale.scope = (CoroutineScope2) p0;
        launchWithScale.scale = floatValue;
        final UnitValue unit = UnitValue.INSTANCE;
        launchWithScale.invokeSuspend(unit);
        return unit;
    }

    public LaunchWithScale(ScaleState target, Continuation continuation) {
        super(3, continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(p0);
        final CoroutineScope2 scope = this.scope;
        final float scale = this.scale;
        // The launched ApplyScale runs on its own, and this body returns Unit without waiting for
        // it.
        CoroutineLauncher.launch(scope, null, null, new ApplyScale(target, scale, null), 3);
        return UnitValue.INSTANCE;
    }
}
