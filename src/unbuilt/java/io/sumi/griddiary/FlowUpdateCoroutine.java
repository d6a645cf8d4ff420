/*
 * Suspend lambda that pushes the owner's current int value to its flow observer. invoke builds a
 * fresh instance bound to the given continuation and runs invokeSuspend once, synchronously. The
 * body has no suspension point, so it always finishes in that call and returns Unit.
 */
package io.sumi.griddiary;

public final class FlowUpdateCoroutine extends SuspendFunctionRef implements Function2 {
    public final FlowUpdater owner;

    public FlowUpdateCoroutine(FlowUpdater owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlowUpdateCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowUpdateCoroutine coroutine = (FlowUpdateCoroutine) create((SuspendFunction2) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, it is rethrown here, before any update is made.
        RuntimeUtils.throwOnFailure(obj);
        FlowUpdater updater = owner;
        Observer observer = updater.flow;
        int value = updater.value;
        // The int is boxed because the observer takes an Object.
        observer.update(new Integer(value));
        return UnitValue.INSTANCE;
    }
}
