/*
 * Adapts a data repair screen to two callback roles. As a query-complete listener it forwards the
 * query results to the screen with a flag chosen by kind. As an Action it tells the screen to log
 * a successful repair.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;

import io.reactivex.functions.Action;
import io.sumi.griddiary.activity.data.DataRepairActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as both a query callback and an RxJava Action. As a callback, kind 1 passes false to
 * processQueryResults and every other kind passes true.
 */
public final class DataRepairListener implements Action, Query.QueryCompleteListener {
    /**
     * Only completed reads this value; run ignores it.
     */
    public final int kind;
    public final DataRepairActivity activity;

    public DataRepairListener(DataRepairActivity dataRepairActivity, int kind) {
        this.kind = kind;
        this.activity = dataRepairActivity;
    }

    @Override
    public final void completed(QueryEnumerator queryEnumerator, Throwable th) {
        DataRepairActivity dataRepairActivity = this.activity;
        switch (this.kind) {
            case 1:
                // A null screen throws here before any results are forwarded.
                Intrinsics.checkNotNullParameter(dataRepairActivity, "this$0");
                // The error argument th is dropped; only the enumerator reaches the screen.
                dataRepairActivity.processQueryResults(queryEnumerator, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(dataRepairActivity, "this$0");
                dataRepairActivity.processQueryResults(queryEnumerator, true);
                return;
        }
    }

    @Override
    public final void run() {
        DataRepairActivity dataRepairActivity = this.activity;
        Intrinsics.checkNotNullParameter(dataRepairActivity, "this$0");
        // This runs the same way whatever kind the listener was built with.
        dataRepairActivity.logRepairSuccess();
    }
}
