/*
 * A coroutine body that stores the captured image bookmark list as the current value of a
 * MutableState. invoke builds a fresh instance for the given continuation through create and runs
 * invokeSuspend on it at once; the body never suspends.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class SaveListContinuation extends SuspendFunctionRef implements Function2 {
    public final MutableState $curDraftImageBookmarks;
    public final ArrayList $imageBookmarks;

    public SaveListContinuation(MutableState mutableState, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.$curDraftImageBookmarks = mutableState;
        this.$imageBookmarks = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveListContinuation(this.$curDraftImageBookmarks, this.$imageBookmarks, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast only for its type; create ignores it and reuses the two
        // captured values.
        SaveListContinuation cont = (SaveListContinuation) create((CoroutineScope2) p1, (Continuation) p2);
        UnitValue unit = UnitValue.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        fR0.C(obj);
        MutableState mutableState = this.$curDraftImageBookmarks;
        ArrayList arrayList = this.$imageBookmarks;
        mutableState.setValue(arrayList);
        // Returns unit directly and never COROUTINE_SUSPENDED, so callers always get a finished
        // result.
        return UnitValue.INSTANCE;
    }
}
