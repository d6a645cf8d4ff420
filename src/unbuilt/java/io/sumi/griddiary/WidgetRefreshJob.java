/*
 * Runs as a coroutine body that, when the checker reports a changed entry, builds a grid snapshot
 * and writes it to the database as a new or updated entry document. create copies the checker into
 * a fresh instance for each continuation, and invoke runs invokeSuspend directly with a unit
 * result. The write is handed off as an asynchronous operation whose success and failure go to
 * callback consumers, so this body returns without waiting for it.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;

import java.util.List;

public final class WidgetRefreshJob extends SuspendFunctionRef implements Function2 {
    public final EntrySyncChecker widget;

    public WidgetRefreshJob(EntrySyncChecker widget, Continuation continuation) {
        super(2, continuation);
        this.widget = widget;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WidgetRefreshJob(this.widget, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WidgetRefreshJob) create((CoroutineScope2) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EntrySyncChecker widget = this.widget;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result from the previous step is rethrown here, before any work starts.
        LazyKt.throwOnFailure(result);
        // Exceptions from checking, snapshotting or subscribing are swallowed, so the job always
        // completes with Unit.
        try {
            if (EntrySyncChecker.hasChangedEntry(widget)) {
                GridInfo buildSnapshot = widget.buildSnapshot();

                // Without a snapshot nothing is written.
                if (buildSnapshot != null) {
                    List stickers = buildSnapshot.stickers;
                    List tags = buildSnapshot.tags;
                    List titles = buildSnapshot.titles;
                    SnapshotLambda callback = new SnapshotLambda(buildSnapshot, 25);
                    Database appDatabase = GridDiaryApp.mainDatabase;
                    Database database = DatabaseProvider.getDatabase();
                    // A null stored id is passed to the existence lookup as an empty string.
                    String documentId = (String) widget.entryIdSource.get();
                    // Create the widget's document when it does not exist yet, otherwise update it.
                    Operation operation = (database.getExistingDocument(documentId == null ? "" : documentId) == null
                            ? new CreateEntryOperation(titles.size(), callback, tags, stickers, buildSnapshot.initialData, buildSnapshot.initialExtras, null, null, 448)
                            : new UpdateEntryOperation(buildSnapshot.entryId, tags, stickers, titles.size(), callback, null)).subscribeOn(BackgroundSchedulers.io);
                    WidgetLambdas successLambda = new WidgetLambdas(13);
                    SuccessConsumer successConsumer = new SuccessConsumer(successLambda, 15);
                    ErrorLambdas errorLambda = new ErrorLambdas(24);
                    ErrorConsumer errorConsumer = new ErrorConsumer(errorLambda, 23);
                    CompletionAction emptyAction = CallbackDefaults.EMPTY_ACTION;
                    // Subscribing starts the operation; its outcome is reported only through the
                    // observer, never returned from this method.
                    operation.subscribe(new CallbackObserver(successConsumer, errorConsumer, emptyAction));
                }
            }
        } catch (Throwable unused) {
        }
        return UnitValue.INSTANCE;
    }
}
