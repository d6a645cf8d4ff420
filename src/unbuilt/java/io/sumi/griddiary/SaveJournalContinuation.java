/*
 * A coroutine body that writes the given journal into a mutable value holder and completes without
 * suspending. create binds a fresh copy to a new continuation. invoke builds one for the given
 * scope and runs its body at once.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Journal;

public final class SaveJournalContinuation extends SuspendFunctionRef implements BinaryFunction {
    public final MutableValue journalState;
    public final Journal journal;

    public SaveJournalContinuation(MutableValue mutableState, Journal journal, ContinuationHandle continuation) {
        super(2, continuation);
        this.journalState = mutableState;
        this.journal = journal;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new SaveJournalContinuation(this.journalState, this.journal, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveJournalContinuation saveJournalContinuation = (SaveJournalContinuation) create((CoroutineScope2) obj, (ContinuationHandle) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // The body's result is discarded, and invoke always returns unit.
        saveJournalContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // A failure carried by the incoming result is raised here, before the journal is stored.
        ResultChecks.throwOnFailure(obj);
        this.journalState.setValue(this.journal);
        return UnitValue.INSTANCE;
    }
}
