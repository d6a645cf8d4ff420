/*
 * Coroutine lambda body of arity 2 that captures two strings, a scope and two MutableState values,
 * and passes them all to DataSyncUtil.sync when it runs. invoke makes a fresh instance through
 * create, bound to the given continuation, and runs its body at once.
 */
package io.sumi.griddiary;

public final class DataSyncLambda extends SuspendFunctionRef implements ComponentCallbacks2 {

    public final MutableState $source;
    public final MutableState $target;
    public final String firstText;
    public final String secondText;
    public final CoroutineScope scope;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast but create ignores it; sync receives the captured scope field
        // instead.
        return ((DataSyncLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public DataSyncLambda(String firstText, String secondText, CoroutineScope scope, MutableState source, MutableState target, Continuation continuation) {
        super(2, continuation);
        this.firstText = firstText;
        this.secondText = secondText;
        this.scope = scope;
        this.$source = source;
        this.$target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DataSyncLambda(this.firstText, this.secondText, this.scope, this.$source, this.$target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume result before doing any work.
        LazyKt.throwOnFailure(result);
        // sync takes no continuation, so the body finishes without suspending and returns Unit.
        DataSyncUtil.sync(this.firstText, this.secondText, this.scope, this.$source, this.$target);
        return UnitValue.INSTANCE;
    }
}
