/*
 * Suspend lambda of arity 2 that does no work of its own. invoke builds a fresh instance bound to
 * the given continuation and runs its body. The body passes the input to LazyKt.throwOnFailure and
 * returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class CoroutineLambda extends SuspendFunctionRef implements Function2 {

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored and only the continuation is kept, so every call yields a
        // new lambda.
        return new CoroutineLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a SuspendFunction2; anything else makes the cast throw
        // ClassCastException.
        CoroutineLambda coroutineLambda = (CoroutineLambda) create((SuspendFunction2) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        coroutineLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }

    public CoroutineLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
