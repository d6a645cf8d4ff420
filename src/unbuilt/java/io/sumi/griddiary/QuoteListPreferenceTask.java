/*
 * Coroutine body that reads the stored Preference and reports the result to the quote-list
 * activity on its UI thread. invoke builds a fresh instance through create, bound to the given
 * continuation, and runs invokeSuspend on it directly, returning unit. invokeSuspend first passes
 * its argument to LazyKt.throwOnFailure, then reads the preference once. It queues a
 * ChangeRunnable when a preference exists and a RunnableLoader when none exists.
 */
package io.sumi.griddiary;

import android.app.Activity;

import io.sumi.griddiary.activity.QuoteListActivity;
import io.sumi.griddiary.couchbase.models.Preference;

public final class QuoteListPreferenceTask extends SuspendFunctionRef implements Function2 {
    public final QuoteListActivity activity;

    public QuoteListPreferenceTask(QuoteListActivity quoteListActivity,
                                   Continuation continuation) {
        super(2, continuation);
        this.activity = quoteListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QuoteListPreferenceTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // obj must be a CoroutineScope2 and continuation a Continuation, or the casts throw.
        QuoteListPreferenceTask quoteListPreferenceTask = (QuoteListPreferenceTask) create(
                (CoroutineScope2) obj, (Continuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        quoteListPreferenceTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.throwOnFailure(obj);
        Preference preference = PreferenceStore.getPreference();
        Activity activity = this.activity;
        // A found preference goes to ChangeRunnable with code 22 and the activity, while a null
        // result posts RunnableLoader with code 0. Both are handed to Activity.runOnUiThread, so
        // they run on the UI thread.
        if (preference != null) {
            activity.runOnUiThread(
                    new ChangeRunnable(22, activity, preference));
        } else {
            activity.runOnUiThread(new RunnableLoader(activity, 0));
        }
        return UnitValue.INSTANCE;
    }
}
