/*
 * Suspend lambda over a coroutine scope. invoke creates a new instance bound to the given
 * continuation, runs its body once with Unit, and returns Unit. The body only rethrows a failure
 * result passed to it and otherwise returns Unit, so it never suspends.
 */
package io.sumi.griddiary;

public final class SuspendScopeInvoker extends SuspendFunctionRef implements Function2 {
    public final EmptyMarker7 $scope;

    public SuspendScopeInvoker(final EmptyMarker7 $scope, final Continuation continuation) {
        super(2, continuation);
        this.$scope = $scope;
    }

    @Override
    public final Continuation create(Object f, final Continuation continuation) {
        // Each call makes a new instance, so $scope is shared across invocations while the
        // continuation belongs to a single invocation.
        return new SuspendScopeInvoker(this.$scope, continuation);
    }

    @Override
    public final Object invoke(Object create, final Object o) {
        create = this.create((CoroutineScope2)create, (Continuation)o);
        final UnitValue instance = UnitValue.INSTANCE;
        ((SuspendScopeInvoker)create).invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(o);
        return UnitValue.INSTANCE;
    }
}
