/*
 * Emits one list per subscription: empty when CryptoState already holds an encryption key,
 * otherwise the source document ids of every row in the "journal-crypto" view. On the key-less
 * path the view's map function is installed on first use. The query then runs asynchronously, and
 * the emitter receives the ids followed by completion, or onError if the query fails.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** The encrypted journals whose key this device lacks: their ids, none while the key is known. */
public final class JournalCryptoFetcher implements ObservableOnSubscribe<List<String>> {

    @Override
    public void subscribe(ObservableEmitter<List<String>> subscriber) {
        if (CryptoState.encryptionKey != null) {
            if (subscriber != null) {
                subscriber.onNext(Collections.emptyList());
            }
            if (subscriber != null) {
                subscriber.onComplete();
            }
            return;
        }
        Database database = GridDiaryApp.getInstance().getDatabase();
        View view = database.getView("journal-crypto");
        Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
        // The map is set only while none is registered, so later subscriptions reuse the index
        // built under version "1.0".
        if (view.getMap() == null) {
            ViewMapFunction wrapper = new ViewMapFunction(6);
            view.setMap(wrapper, "1.0");
        }
        Query query = view.createQuery();
        query.runAsync((rows, error) -> {
            if (error != null) {
                subscriber.onError(error);
                return;
            }
            List<String> journals = new ArrayList<>();
            // Each row adds one id, so a document yielding several rows appears several times.
            for (QueryRow row : rows) {
                journals.add(row.getSourceDocumentId());
            }
            subscriber.onNext(journals);
            subscriber.onComplete();
        });
    }
}
