/*
 * Two-argument suspend lambda that returns the current thread's Choreographer when run. invoke
 * builds a fresh instance through create and runs invokeSuspend immediately. The body returns at
 * once, so the COROUTINE_SUSPENDED marker it reads is never returned.
 */
package io.sumi.griddiary;

import android.view.Choreographer;

public final class ChoreographerCoroutine extends SuspendFunctionRef implements Function2 {
    public ChoreographerCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChoreographerCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChoreographerCoroutine) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.throwOnFailure(obj);
        // Choreographer.getInstance is per thread and throws if the thread has no Looper, so this
        // must run on a Looper thread such as the main one.
        return Choreographer.getInstance();
    }
}
