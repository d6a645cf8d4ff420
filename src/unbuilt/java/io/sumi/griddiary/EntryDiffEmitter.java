/*
 * Callback whose behaviour depends on which constructor built it. Mode 0 takes a Document, emits
 * one pair of the entry's id and the document's id, then completes the subscriber. Mode 1 takes
 * such a pair and builds a batch of requests against the global database. The batch holds one
 * request for the entry against the document named by the pair's second value, plus one request
 * per grid when both entries have the same number of grids. The batch is then submitted with an
 * adapter that reports back to the same subscriber.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.sumi.griddiary.couchbase.models.Entry;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class EntryDiffEmitter implements Element2 {

    /**
     * Holds 0 or 1, fixed by whichever constructor ran, and selects the branch in invoke.
     */
    public final int mode;
    public final Entry entry;
    public final Subscriber observer;

    public EntryDiffEmitter(Subscriber subscriber, Entry entry) {
        this.mode = 0;
        this.observer = subscriber;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                Document it = (Document) p0;
                Subscriber it2 = this.observer;
                Intrinsics.checkNotNullParameter(it2, "$observer");
                // Emits exactly one pair and then completes, so this branch never delivers more
                // than one value.
                it2.emit(new ViewState3(this.entry.getId(), it.getId()));
                it2.onComplete();
                return UnitValue.VALUE;
            default:
                final ViewState3 it3 = (ViewState3) p0;
                final Entry entry = this.entry;
                final Subscriber observer = this.observer;
                Intrinsics.checkNotNullParameter(observer, "$observer");
                ArrayList arrayList = new ArrayList();
                // The shared database must be set before this runs. If it is null, Kotlin's
                // uninitialized-property exception is thrown, so the throw null after it is never
                // reached.
                Database database = AppDatabaseHolder.database;
                if (database == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                // The first request compares the entry with the document named by the pair's
                // second value. It passes true, while each grid request passes false.
                arrayList.add(new Reader(database).newRequest(entry.getId(), (String) it3.secondId, true));
                Database database2 = AppDatabaseHolder.database;
                if (database2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                Document existingDocument = database2.getExistingDocument((String) it3.secondId);
                // If that document does not exist, the batch holds only the first request.
                if (existingDocument != null) {
                    Entry fromDocument = HashUtil.fromDocument(existingDocument, "getProperties(...)", Entry.Companion);
                    // Grids are paired by index only when both lists are the same length. For
                    // example, 3 grids on each side add 3 requests, for 4 in total, while 3
                    // against 2 adds none.
                    if (entry.getGrids().size() == fromDocument.getGrids().size()) {
                        int size = entry.getGrids().size();
                        for (int i = 0; i < size; i++) {
                            Database database3 = AppDatabaseHolder.database;
                            if (database3 != null) {
                                arrayList.add(new Reader(database3).newRequest((String) entry.getGrids().get(i), (String) fromDocument.getGrids().get(i), false));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("database");
                                throw null;
                            }
                        }
                    }
                }
                CallHandle callHandle = new RequestBatch(0, arrayList);
                io.sentry.TaskTypeAction taskRunner = new io.sentry.TaskTypeAction(7, entry, observer, it3);
                ObserverDispatcher observerDispatcher = new ObserverDispatcher(observer, 4);
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(observerDispatcher, 8);
                ObserverAdapter adapter = new ObserverAdapter(callbackDispatcher, taskRunner, 0);
                // The batch's outcome goes to an adapter built from the subscriber-backed
                // dispatchers and an action that keeps the entry, the subscriber and the pair.
                callHandle.submit(adapter);
                return UnitValue.VALUE;
        }
    }

    /**
     * The argument order tells this constructor apart from the other one; this one selects mode 1.
     */
    public EntryDiffEmitter(Entry entry, Subscriber subscriber) {
        this.mode = 1;
        this.entry = entry;
        this.observer = subscriber;
    }
}
