/*
 * Runs as the suspend body with a receiver scope. create makes a fresh instance carrying the same
 * view model and stores the scope it is given; invoke chains create with invokeSuspend. Because of
 * this, scope is always set before the body reads it. The body returns the third launch's result
 * and does not wait for the jobs it starts.
 */
package io.sumi.griddiary;

public final class SuspendPipelineSetup extends SuspendFunctionRef implements Function2 {
    public Object scope;
    public final ItemState viewModel;

    public SuspendPipelineSetup(ItemState viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SuspendPipelineSetup suspendPipelineSetup = new SuspendPipelineSetup(this.viewModel, continuation);
        // invokeSuspend casts this field to CoroutineScope2, so it must be set before the body
        // runs.
        suspendPipelineSetup.scope = object;
        return suspendPipelineSetup;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each invoke works on a new instance from create, leaving this object's scope untouched.
        return ((SuspendPipelineSetup) create((CoroutineScope2) object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.checkResult(object);
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.scope;
        ItemState state = this.viewModel;
        // Starts three child coroutines in the scope, all bound to the same view model.
        CoroutineLauncher.launch(coroutineScope2, null, null, new Fp1(state, null), 3);
        CoroutineLauncher.launch(coroutineScope2, null, null, new Gp1(state, null), 3);
        return CoroutineLauncher.launch(coroutineScope2, null, null, new Hp1(state, null), 3);
    }
}
