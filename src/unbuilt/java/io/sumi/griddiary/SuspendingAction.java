/*
 * Wraps a ShadowAction as a one-argument suspend lambda. invoke builds a fresh copy bound to the
 * given continuation and runs it with UnitValue. invokeSuspend rethrows a failed result, then
 * returns whatever the action's invoke() returns.
 */
package io.sumi.griddiary;

public final class SuspendingAction extends SuspendLambda implements ResultCallback {
    public final AbstractLambda action;

    public SuspendingAction(ShadowAction action, Continuation continuation) {
        super(1, continuation);
        this.action = (AbstractLambda) action;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SuspendingAction((ShadowAction) this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SuspendingAction) create((Continuation) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        return ((ShadowAction) this.action).invoke();
    }
}
