/*
 * Holds a target integer and a shared MutableState, and when run moves the state to the target and
 * reports whether that was an expansion or a dismissal. invoke builds a fresh copy through create
 * and runs invokeSuspend at once, which never suspends and returns UnitValue.
 */
package io.sumi.griddiary;

public final class ExpansionStateSetter extends SuspendFunctionRef implements Function2 {

    public final int target;

    public final MutableState state;


    public ExpansionStateSetter(final int i, final MutableState mutableState, final Continuation continuation) {
        super(2, continuation);
        this.target = i;
        this.state = mutableState;
    }

    
    @Override 
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new ExpansionStateSetter(target, state, continuation);
    }

    @Override 
    public final Object invoke(final Object obj, final Object obj2) {
        final ExpansionStateSetter db = (ExpansionStateSetter) create((CoroutineScope2) obj, (Continuation) obj2);
        final UnitValue unitValue = UnitValue.INSTANCE;
        db.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override 
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any state is read or changed.
        LazyKt.throwOnFailure(obj);
        final MutableState mutableState = this.state;
        final int intValue = ((Number) mutableState.getValue()).intValue();
        final int i = this.target;
        // Equal values do nothing; for example, with state 1, target 2 sends EXPAND and stores 2,
        // while target 0 sends DISMISS and stores 0.
        if (i != intValue) {
            if (i > ((Number) mutableState.getValue()).intValue()) {
                AnalyticsEventType.EXPAND.send();
            } else {
                AnalyticsEventType.DISMISS.send();
            }
            mutableState.setValue(i);
        }
        return UnitValue.INSTANCE;
    }
}
