/*
 * Coroutine body that copies a journal's title into a mutable state holder. create makes a fresh
 * instance bound to the given continuation, invoke casts its first argument to CoroutineScope2 and
 * runs the body at once with Unit, and invokeSuspend rethrows a failed result, then sets
 * titleState to journal.getTitle() without suspending and returns Unit.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Journal;

public final class TitleLoadContinuation extends SuspendFunctionRef implements Function2 {
    public final MutableState titleState;
    public final Journal journal;

    public TitleLoadContinuation(MutableState titleState, Journal journal, Continuation completion) {
        super(2, completion);
        this.titleState = titleState;
        this.journal = journal;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TitleLoadContinuation(titleState, journal, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TitleLoadContinuation) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.throwOnFailure(obj);
        final String str = journal.getTitle();
        titleState.setValue(str);
        return UnitValue.INSTANCE;
    }
}
