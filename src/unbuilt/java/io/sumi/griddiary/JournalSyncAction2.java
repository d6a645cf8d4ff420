/*
 * Handles one finished item of a journal sync. It adds the item's id pair to a shared list, bumps
 * a shared counter, and reports progress as a (count, total) pair to the optional subscriber. On
 * the call that makes the counter equal total, it builds one request for each pair, plus one for
 * each grid pair when both entries exist and have the same number of grids. It then launches all
 * requests as one batch on the IO dispatcher and subscribes an observer built from the journal,
 * name, owner and subscriber.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Journal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class JournalSyncAction2 implements Element2 {
    /**
     * Shared with the sibling callbacks, so by the last call it holds every item's pair.
     */
    public final ArrayList items;
    public final Subscriber callback;
    /**
     * Shared counter; the batch is launched only when it is exactly equal to total.
     */
    public final CountHolder progress;
    public final int total;
    public final Journal journal;
    public final String journalName;
    public final JournalSyncer owner;

    public JournalSyncAction2(ArrayList arrayList, Subscriber subscriber, CountHolder countHolder, int i, Journal journal2, String str, JournalSyncer syncer) {
        this.items = arrayList;
        this.callback = subscriber;
        this.progress = countHolder;
        this.total = i;
        this.journal = journal2;
        this.journalName = str;
        this.owner = syncer;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewState3 viewState3 = (ViewState3) obj;
        ArrayList arrayList = this.items;
        CountHolder progress = this.progress;
        Journal journal2 = this.journal;
        JournalSyncer owner = this.owner;
        Intrinsics.checkNotNull(owner, "this$0");
        Intrinsics.checkNotNull(viewState3);
        arrayList.add(viewState3);
        Subscriber subscriber = this.callback;
        int i = this.total;
        // Incremented before the check, so the item that arrives last triggers the batch.
        progress.count = Integer.valueOf(progress.count.intValue() + 1);
        if (subscriber != null) {
            // Example: the third of five items reports (3, 5).
            ViewState3 viewState32 = new ViewState3(progress.count, Integer.valueOf(i));
            subscriber.onNext(viewState32);
        }
        if (progress.count.intValue() == i) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ViewState3 viewState33 = (ViewState3) it.next();
                Database database = AppDatabaseHolder.database;
                // A missing database is reported and then ends in throw null, which raises
                // NullPointerException.
                if (database == null) {
                    Checks.reportMissing("database");
                    throw null;
                }
                String str3 = (String) viewState33.first;
                String str4 = (String) viewState33.second;
                // The first and second ids of each pair become one request with the flag set to
                // true.
                arrayList2.add(new Reader(database).newRequest(str3, str4, true));
                Database database2 = AppDatabaseHolder.database;
                if (database2 == null) {
                    Checks.reportMissing("database");
                    throw null;
                }
                Document $this$map$iv = database2.getExistingDocument(str4);
                if ($this$map$iv != null) {
                    Entry.Companion companion = Entry.Companion;
                    Entry modelEntryCloned = HashUtil.convertValue($this$map$iv, "getProperties(...)", companion);
                    Database database3 = AppDatabaseHolder.database;
                    if (database3 == null) {
                        Checks.reportMissing("database");
                        throw null;
                    }
                    Document $this$map$iv2 = database3.getExistingDocument((String) viewState33.first);
                    if ($this$map$iv2 != null) {
                        Entry modelEntry = HashUtil.convertValue($this$map$iv2, "getProperties(...)", companion);
                        // Grid ids are paired by position only when both entries list the same
                        // number of grids; otherwise, or if either document is missing, only the
                        // entry-level request is made.
                        if (modelEntry.getGrids().size() == modelEntryCloned.getGrids().size()) {
                            int length = ((Collection) modelEntry.getGrids()).size();
                            for (int gridIndex = 0; gridIndex < length; gridIndex++) {
                                Database database4 = AppDatabaseHolder.database;
                                if (database4 == null) {
                                    Checks.reportMissing("database");
                                    throw null;
                                }
                                String str5 = (String) modelEntry.getGrids().get(gridIndex);
                                String str6 = (String) modelEntryCloned.getGrids().get(gridIndex);
                                arrayList2.add(new Reader(database4).newRequest(str5, str6, false));
                            }
                        }
                    }
                }
            }
            // Built after the loop, so one batch covers every collected item.
            BatchTask batchTask = new RequestBatch(1, arrayList2).launch(Dispatchers.ioDispatcher);
            String str2 = this.journalName;
            io.sentry.e0 e0 = new io.sentry.e0(journal2, str2, owner, subscriber);
            batchTask.subscribe(new ObserverAdapter(e0));
        }
        return UnitValue.value;
    }
}
