/*
 * A coroutine body that detaches the tracker's current lifecycle binding and then clears it.
 * invoke builds a fresh instance through create and runs invokeSuspend with the unit value.
 * invokeSuspend rethrows a failed result. If attachedTarget is set, it clears the observer
 * callback, removes the target when the target is itself a lifecycle observer, removes the
 * binding, and finally nulls attachedTarget. It returns UnitValue.INSTANCE on every path without
 * suspending.
 */
package io.sumi.griddiary;

public final class DetachContinuation extends SuspendFunctionRef implements Function2 {
    public final AttachStateRequestTracker this$0;

    public DetachContinuation(AttachStateRequestTracker attachStateRequestTracker, Continuation continuation) {
        super(2, continuation);
        this.this$0 = attachStateRequestTracker;
    }

    @Override // io.sumi.griddiary.SuspendFunctionRef
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the tracker reference is carried over; each run gets a new instance bound to the
        // given continuation.
        return new DetachContinuation(this.this$0, continuation);
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope2, so passing any other type throws
        // ClassCastException even though the scope is not otherwise used.
        DetachContinuation detachContinuation = (DetachContinuation) create((CoroutineScope2) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        detachContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // io.sumi.griddiary.SuspendFunctionRef
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.throwOnFailure(obj);
        AttachStateRequestTracker attachStateRequestTracker = this.this$0;
        AttachedLifecycleBinding attachedLifecycleBinding = attachStateRequestTracker.attachedTarget;
        if (attachedLifecycleBinding != null) {
            // The callback is cleared before either observer is removed from the lifecycle.
            attachedLifecycleBinding.observer.setCallback(null);
            AnimatedImageTarget animatedImageTarget = attachedLifecycleBinding.target;
            if (animatedImageTarget instanceof LifecycleObserver2) {
                attachedLifecycleBinding.lifecycle.removeObserver((LifecycleObserver2) animatedImageTarget);
            }
            attachedLifecycleBinding.lifecycle.removeObserver(attachedLifecycleBinding);
        }
        // This runs even when no binding existed, so a second run finds null and only reassigns
        // null.
        attachStateRequestTracker.attachedTarget = null;
        return UnitValue.INSTANCE;
    }
}
