/*
 * Watches database change events and starts a data sync when a changed document's id equals the
 * stored account id. It syncs only while the value holder is still empty and ignoreExisting is
 * false. DataSyncUtil.sync receives the account id, data key, coroutine scope and both state
 * holders.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.DocumentChange;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AccountChangeListener implements Database.ChangeListener {
    public final String accountId;
    public final MutableState valueHolder;
    /**
     * When true, the only branch in changed() can never pass, so the listener never starts a sync.
     */
    public final boolean ignoreExisting;
    public final String dataKey;
    public final CoroutineScope callback;
    public final MutableState resultHolder;

    public AccountChangeListener(String accountId, MutableState valueHolder, boolean z, String dataKey, CoroutineScope coroutineScope, MutableState resultHolder) {
        this.accountId = accountId;
        this.valueHolder = valueHolder;
        this.ignoreExisting = z;
        this.dataKey = dataKey;
        this.callback = coroutineScope;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void changed(Database.ChangeEvent event) {
        List<DocumentChange> changes;
        String aid = this.accountId;
        Intrinsics.checkNotNullParameter(aid, "$aid");
        MutableState valueHolder = this.valueHolder;
        CoroutineScope callback = this.callback;
        MutableState resultHolder = this.resultHolder;

        // A null event or a null change list makes the call do nothing.
        if (event != null && (changes = event.getChanges()) != null) {
            Iterator<DocumentChange> it = changes.iterator();
            while (it.hasNext()) {
                String documentId = it.next().getDocumentId();
                Intrinsics.checkNotNullExpressionValue(documentId, "getDocumentId(...)");
                // The value holder is re-read for every change, so several matching changes in one
                // event each start a sync unless the holder was filled in between.
                if (aid.contentEquals(documentId) && valueHolder.getValue() == null && !this.ignoreExisting) {

                    DataSyncUtil.sync(aid, this.dataKey, callback, resultHolder, valueHolder);
                }
            }
        }
    }
}
