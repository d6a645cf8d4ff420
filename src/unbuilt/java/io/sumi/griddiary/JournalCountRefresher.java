/*
 * Coroutine body that compares the repository's visible item count with the adapter's list size.
 * When the two differ and the fragment still has an activity, it posts SwitchRunnable(2) to the UI
 * thread. invoke builds a fresh instance through create and runs invokeSuspend at once.
 */
package io.sumi.griddiary;

import android.app.Activity;

public final class JournalCountRefresher extends SuspendLambda implements Function2 {
    public final GridDiaryAdapter adapter;

    public JournalCountRefresher(GridDiaryAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JournalCountRefresher(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JournalCountRefresher refresher = (JournalCountRefresher) create((CoroutineScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, so nothing below runs.
        ResultHelper.throwOnFailure(obj);
        EntriesStore instance = EntriesRepository.instance;
        int size = EntriesRepository.getVisibleItems().size();
        GridDiaryAdapter adapter = this.adapter;
        // the visible item count changed, so refresh on the UI thread
        if (size != adapter.items.size()) {
            // A detached fragment has no activity, so nothing is posted even when the counts
            // differ.
            Activity activity = adapter.fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new SwitchRunnable(2));
            }
        }
        return Unit.INSTANCE;
    }
}
