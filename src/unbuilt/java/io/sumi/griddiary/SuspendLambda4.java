/*
 * Two-argument suspend lambda whose body only passes its input to throwOnFailure and returns the
 * unit value.
 */
package io.sumi.griddiary;

public final class SuspendLambda4 extends SuspendFunctionRef implements Function2 {
    public SuspendLambda4(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendLambda4(2, continuation);
    }

    /**
     * Each call builds a fresh instance through create, which ignores obj, runs it once and
     * returns unit. Arguments of other types cause a ClassCastException.
     */
    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((SuspendLambda4) create((SuspendFunction2) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StdlibHelpers.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
