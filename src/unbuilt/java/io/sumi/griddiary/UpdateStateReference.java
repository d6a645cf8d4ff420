/*
 * Function reference whose emit casts each value to AsyncState, passes it to
 * StateHolder5.updateState for the stored receiver, and returns UnitValue.INSTANCE. Every method
 * behaves the same for both classId branches. Equality and hashing rest on functionDelegate, a
 * FunctionRef that describes updateState on the receiver.
 */
package io.sumi.griddiary;

public final class UpdateStateReference implements SuspendFunction2, FunctionDelegateHolder {
    public final int classId;
    public final StateHolder5 receiver;

    public UpdateStateReference(StateHolder5 stateHolder5, int i) {
        this.classId = i;
        this.receiver = stateHolder5;
    }

    @Override // io.sumi.griddiary.FunctionDelegateHolder
    public final Marker21 functionDelegate() {
        switch (this.classId) {
            case 0:
                // The descriptor names updateState taking coil3's AsyncImagePainter.State and
                // returning void. A new FunctionRef is built on every call.
                return new FunctionRef(2, 4, StateHolder5.class, this.receiver, "updateState", "updateState(Lcoil3/compose/AsyncImagePainter$State;)V");
            default:
                return new FunctionRef(2, 4, StateHolder5.class, this.receiver, "updateState", "updateState(Lcoil3/compose/AsyncImagePainter$State;)V");
        }
    }

    @Override // io.sumi.griddiary.SuspendFunction2
    public final Object emit(Object obj, Continuation continuation) {
        // A value of any other type throws ClassCastException before any update happens.
        AsyncState asyncState = (AsyncState) obj;
        UnitValue unitValue = UnitValue.INSTANCE;
        StateHolder5 stateHolder5 = this.receiver;
        switch (this.classId) {
            case 0:
                StateHolder5.updateState(stateHolder5, asyncState);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Returning UnitValue rather than the suspended marker means every call completes
                // without suspending.
                return unitValue;
            default:
                StateHolder5.updateState(stateHolder5, asyncState);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return unitValue;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.classId) {
            case 0:
                // Matches only objects that implement both interfaces and whose delegate is equal.
                // classId is not part of the FunctionRef, so it plays no part in the comparison.
                return (obj instanceof SuspendFunction2) && (obj instanceof FunctionDelegateHolder) && functionDelegate().equals(((FunctionDelegateHolder) obj).functionDelegate());
            default:
                return (obj instanceof SuspendFunction2) && (obj instanceof FunctionDelegateHolder) && functionDelegate().equals(((FunctionDelegateHolder) obj).functionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.classId) {
            case 0:
                // The hash agrees with equals because both are derived from functionDelegate.
                return functionDelegate().hashCode();
            default:
                return functionDelegate().hashCode();
        }
    }
}
