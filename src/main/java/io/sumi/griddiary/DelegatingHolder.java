package io.sumi.griddiary;

import android.app.Activity;

import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.couchbase.query.JournalQuery;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * One holder whose behaviour is picked by type; each interface method casts target to the class it
 * expects, so calling a method that does not match the constructor used fails with
 * ClassCastException. (Its other types wait in DelegatingHolder.2.java.)
 */
public final class DelegatingHolder implements JournalQuery.ResultCallback {
    public final int type;
    public Object target;

    @Override
    public void onResult(ArrayList<Journal> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        final JournalSortSheet this_ = (JournalSortSheet) this.target;
        // Contents are replaced in place, and the refresh runs on the UI thread; it is skipped
        // when the fragment has no activity.
        this_.journals.clear();
        this_.journals.addAll(result);
        final Activity activity = this_.getActivity();
        if (activity != null) {
            // (DispatchRunnable's kind 22 refreshes another sheet's adapter.)
            activity.runOnUiThread(() -> this_.adapter.notifyDataSetChanged());
        }
    }

    public DelegatingHolder(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
