/*
 * Background task that rewrites stored content. It queries the grid-url view for rows that pass a
 * filter built from documentId, replaces documentId in each row's decrypted content with the
 * replacement, and saves the result into the row's source document. Failures are logged, and the
 * observer is still told the task is complete.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.View;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class GridUrlReplaceTask extends CompletableTask {
    public final Signal source;
    public final String documentId;
    public final String replacement;

    public GridUrlReplaceTask(Signal database, String documentId, String replacement) {
        this.source = database;
        this.documentId = documentId;
        this.replacement = replacement;
    }

    @Override
    public final void run(CompletionObserver observer) {
        String documentId = this.documentId;
        try {
            View view = ((Database) this.source.db).getView("grid-url");
            Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
            // The map function is installed only when the view has none; version 1.0 is passed
            // with it.
            if (view.getMap() == null) {
                view.setMap(new DocumentMapper(4), "1.0");
            }
            Query query = view.createQuery();
            query.setPostFilter(new io.sentry.android.core.KindPredicate(documentId, 9));
            QueryEnumerator run = query.run();
            Intrinsics.checkNotNullExpressionValue(run, "run(...)");
            Iterator iterator = run.iterator();
            while (iterator.hasNext()) {
                QueryRow row = (QueryRow) iterator.next();
                String str = (String) row.getDocument().getProperties().get("content");
                // Missing content becomes an empty string before replacement, so such a row is
                // saved with empty content.
                String replace = StringReplacer.replace(str != null ? SharedUtils.decryptStringOrKeep(str, Lazies.key) : "", documentId, this.replacement);
                String sourceDocumentId = row.getSourceDocumentId();
                Intrinsics.checkNotNullExpressionValue(sourceDocumentId, "getSourceDocumentId(...)");
                ContentDocument document = new ContentDocument(sourceDocumentId);
                document.setContent(replace);
                document.getDocument().save(null);
            }
        } catch (Throwable th) {
            if (BaseLaunchActivity.platformLogic == null) {
                Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                throw null;
            }
            ErrorReporter.logger.logError("GRID_URL_REPLACE", th);
        }
        // Runs after success or after a logged error, so callers waiting on the observer are
        // released either way.
        observer.onComplete();
    }
}
