/*
 * Loads the picker sheet's view model on a coroutine, then posts a follow-up runnable to the given
 * view. When getDefaultHour() returns -1 it takes DefaultStateLoader.getDefault(); otherwise it
 * asks the repository's StateStore, through SpanUtils.loadState, for the state of that hour.
 * create copies the fragment and view into a fresh instance per continuation, and invoke runs that
 * copy straight through.
 */
package io.sumi.griddiary;

import android.view.View;

import com.couchbase.lite.Database;

public final class StateLoadCoroutine extends SuspendFunctionRef implements BiInvokable {
    public final View $view;
    public final PickerSheetFragment fragment;

    public StateLoadCoroutine(PickerSheetFragment pickerSheetFragment, View view, ContinuationRef continuation) {
        super(2, continuation);
        this.fragment = pickerSheetFragment;
        this.$view = view;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new StateLoadCoroutine(this.fragment, this.$view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateLoadCoroutine coroutine = (StateLoadCoroutine) create((CoroutineScope2) obj, (ContinuationRef) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        PickerSheetFragment pickerSheetFragment = this.fragment;
        if (pickerSheetFragment.getDefaultHour() == -1) {
            pickerSheetFragment.viewModel = DefaultStateLoader.getDefault();
        } else {
            Database appDatabase = GridDiaryApp.database;
            StateStore stateStore = GridDiaryDatabase.getContext().getRepository().getStateStore();
            int defaultHour = pickerSheetFragment.getDefaultHour();
            // getClass() here only makes a null stateStore throw before its cache is read.
            stateStore.getClass();
            pickerSheetFragment.viewModel = (StateResult) SpanUtils.loadState(stateStore.cache, true, false, new StateCreator(defaultHour, stateStore));
        }
        // Posting comes after viewModel is assigned, so the runnable, run later on the view's
        // thread, sees the loaded value.
        this.$view.post(new RunnableLoader(this.fragment, 2));
        return UnitValue.INSTANCE;
    }
}
