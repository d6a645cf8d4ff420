/*
 * A suspend lambda that starts the diagnostic migration. It logs a start event to three analytics
 * clients and ignores their failures. It then runs a count query and the "template-all" view
 * query, and combines those results with four source tasks in a parallel subscription. The work
 * runs on the IO dispatcher, and the combined result is delivered on the Android main thread to an
 * ActionLambda that holds the two MutableState delegates and time.
 */
package io.sumi.griddiary;

import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.View;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import kotlin.jvm.internal.Intrinsics;

public final class MigrationJob extends SuspendFunctionRef implements Function2 {
    public final MutableState key$delegate;
    public final MutableState job$delegate;
    public final String time;

    public MigrationJob(MutableState mutableState, MutableState mutableState2, String str, Continuation continuation) {
        super(2, continuation);
        this.key$delegate = mutableState;
        this.job$delegate = mutableState2;
        this.time = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine run gets a fresh instance that shares the same captured states and time.
        return new MigrationJob(this.key$delegate, this.job$delegate, this.time, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ignores its own receiver and starts a new instance with Unit as the resume value.
        return ((MigrationJob) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.throwOnFailure(obj);
        String str = "migration_diagnostic_start";
        GridDiaryDatabase.getContext();
        try {
            Intercom.Companion_2.client().logEvent(str);
            FirebaseAnalytics.getInstance(GridDiaryDatabase.getContext()).if__2(null, str);
            InstanceCache.getInstance().logEvent(str, null);
        } catch (Throwable th) {
            // Analytics failures are ignored.
        }
        QueryEnumerator createQuery = CountQuery.prepare(new CountQuery(GridDiaryDatabase.getDatabase())).createQuery().run();
        View view = GridDiaryDatabase.getDatabase().getView("template-all");
        Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
        // Registers the TemplateMap with version "1.0" only when the view has no map yet, so a
        // later run reuses the existing one.
        if (view.getMap() == null) {
            view.setMap(new TemplateMap(14), "1.0");
        }
        QueryEnumerator run = view.createQuery().run();
        // The six subscribers run in parallel; the two DiaryObservable entries wrap the query
        // results fetched above.
        AbstractParallelSubscriber[] abstractParallelSubscriberArr = new AbstractParallelSubscriber[]{new JournalCryptoFetcher(), new GridSource(), new ReminderSource(), new CleanOrphanGridsTask(false), new DiaryObservable(createQuery, 1), new DiaryObservable(run, 1)};
        int bufferSize = Flow.BUFFER_SIZE;
        SpanUtils.requirePositive(bufferSize, "bufferSize");
        ParallelSubscription parallelSubscription = new ParallelSubscription(abstractParallelSubscriberArr, new Signal(new SwitchDelegate(new ResultCollector(), 29), 27), bufferSize);
        AbstractParallelSubscriber subscribeOn = parallelSubscription.subscribeOn(Dispatchers.IO);
        // Returns Unit right after subscribing; the results reach ActionLambda through
        // TaskDispatcher2 rather than through this return value.
        subscribeOn.observeOn(AndroidScheduler.mainThread()).subscribe(new TaskDispatcher2(new ActionLambda(8, this.key$delegate, this.job$delegate, this.time), 0));
        return UnitValue.INSTANCE;
    }
}
