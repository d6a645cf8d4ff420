/*
 * A coroutine lambda whose body does no work: invokeSuspend passes the resumed value to
 * LazyKt.rethrowIfFailure and then returns Unit. invoke builds a fresh instance bound to the given
 * continuation and runs it once.
 */
package io.sumi.griddiary;

public final class SuspendLambdaImpl extends SuspendFunctionRef implements Function2 {

    public SuspendLambdaImpl(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The receiver argument is ignored, and the 2 is passed on as the arity.
        return new SuspendLambdaImpl(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendLambdaImpl lambda = (SuspendLambdaImpl) create((CoroutineScope5) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // The body's result is discarded, so invoke returns Unit whenever the body returns.
        lambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.rethrowIfFailure(obj);
        UnitValue unitValue = UnitValue.INSTANCE;
        return unitValue;
    }
}
