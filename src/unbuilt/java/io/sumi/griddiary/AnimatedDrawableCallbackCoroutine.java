/*
 * Two-argument suspend function that, when run, registers an AnimationCallbackAdapter wrapping the
 * onStart and onEnd suppliers on the captured drawable. It never suspends. invoke builds a fresh
 * copy bound to the given continuation, runs invokeSuspend at once and returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawableCallbackCoroutine extends SuspendFunctionRef implements Function2 {
    public final Drawable drawable;
    public final ResourceSupplier onStart;
    public final ResourceSupplier onEnd;

    public AnimatedDrawableCallbackCoroutine(Drawable drawable, ResourceSupplier onStart, ResourceSupplier onEnd, Continuation continuation) {
        super(2, continuation);
        this.drawable = drawable;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimatedDrawableCallbackCoroutine(this.drawable, this.onStart, this.onEnd, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        // Each call works on a new instance from create, so the captured drawable and suppliers
        // are shared but the continuation is per call.
        AnimatedDrawableCallbackCoroutine animatedDrawableCallbackCoroutine = (AnimatedDrawableCallbackCoroutine) create((CoroutineScope2) p1, (Continuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        animatedDrawableCallbackCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown before anything else. The drawable must really be an
        // AnimatedImageDrawable, or the cast throws ClassCastException.
        CoroutineResults.throwOnFailure(result);
        ((AnimatedImageDrawable) this.drawable).registerAnimationCallback(new AnimationCallbackAdapter(this.onStart, this.onEnd));
        return UnitValue.INSTANCE;
    }
}
