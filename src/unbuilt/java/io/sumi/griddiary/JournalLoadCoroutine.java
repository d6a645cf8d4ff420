/*
 * Coroutine body that loads the journal belonging to an entry and hands it to a separate save
 * step. It looks up the journal document by the entry's journal id in the shared database, turns
 * its properties into a Journal, or uses null when no such document exists, then launches
 * SaveJournalContinuation in the given scope with journalState and that journal. create copies the
 * captured entry, scope and state onto a new continuation, and invoke does that and runs the body
 * at once with the unit value.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Journal;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class JournalLoadCoroutine extends SuspendFunctionRef implements Function2 {
    public final Entry entry;
    public final CoroutineScope scope;
    public final MutableState journalState;

    public JournalLoadCoroutine(Entry entry, CoroutineScope scope, MutableState journalState, Continuation continuation) {
        // Arity 2 matches invoke, which takes the scope value and the completion continuation.
        super(2, continuation);
        this.entry = entry;
        this.scope = scope;
        this.journalState = journalState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        JournalLoadCoroutine coroutine = new JournalLoadCoroutine(this.entry, this.scope, this.journalState, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A fresh instance is created per call, so captured fields are shared but each run gets
        // its own continuation.
        return ((JournalLoadCoroutine) create((CoroutineScope2) value, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result from the resumed continuation is rethrown here before any database
        // work.
        Failures.throwIfFailure(result);
        Database database = AppDatabaseHolder.database;
        if (database == null) {
            // The shared database must be set before this runs; when it is not, this throws an
            // uninitialized-property exception and nothing is loaded or launched.
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        // getExistingDocument returns null for an id with no stored document rather than creating
        // one, which leads to the null journal below.
        Document existingDocument = database.getExistingDocument(this.entry.getJournal());
        Journal journal;
        if (existingDocument != null) {
            Map<String, Object> properties = existingDocument.getProperties();
            NullChecks.checkExpression(properties, "getProperties(...)");
            journal = Journal.Companion.fromRow(properties);
        } else {
            // A missing document still launches the save step, passing null rather than skipping
            // it.
            journal = null;
        }
        SaveJournalContinuation saveJournalContinuation = new SaveJournalContinuation(this.journalState, journal, null);
        // The save runs as its own coroutine in scope, so this body finishes with unit without
        // waiting for it.
        CoroutineLauncher.launch(this.scope, null, null, saveJournalContinuation, 3);
        return UnitValue.INSTANCE;
    }
}
