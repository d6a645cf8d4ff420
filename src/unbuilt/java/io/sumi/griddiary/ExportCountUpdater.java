/*
 * Puts the number of rows in a query result into an activity's filter label as text, run as a
 * queued Runnable. The constructor captures the enumerator, the activity and a mode. run copies
 * them into locals, counts the rows when an enumerator is present, and writes the label through
 * the activity's binding. That binding must be assigned before run executes.
 */
package io.sumi.griddiary;

import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.activity.data.DataExportActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ExportCountUpdater implements Runnable {
    /**
     * Both mode branches do the same thing, so mode does not change the outcome.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ QueryEnumerator enumerator;
    public final /* synthetic */ DataExportActivity activity;

    public /* synthetic */ ExportCountUpdater(QueryEnumerator queryEnumerator, DataExportActivity dataExportActivity, int mode) {
        this.mode = mode;
        this.enumerator = queryEnumerator;
        this.activity = dataExportActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A null enumerator leaves the count at 0, so the label shows 0.
        int count = 0;
        
        QueryEnumerator enumerator = this.enumerator;
        DataExportActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                    int initFlag = DataExportActivity.classInitFlag;
                    // Fails at once on a null activity, before its binding field is read.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (enumerator != null) {
                        count = enumerator.getCount();
                    }
                    FilterLayoutBinding filterLayoutBinding = activity.binding;
                    // The count label is written only after binding exists; otherwise an
                    // uninitialized-property error is raised.
                    if (filterLayoutBinding != null) {
                        // String.valueOf gives plain decimal text, so an enumerator holding 12
                        // rows makes the label read "12".
                        filterLayoutBinding.filterAbstractLabel.setText(String.valueOf(count));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // The call above always throws, so this throw is never reached; it only
                        // ends the branch for the compiler.
                        throw null;
                    }
            // Every mode other than 0 lands here.
            default:
                    int initFlag2 = DataExportActivity.classInitFlag;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (enumerator != null) {
                        count = enumerator.getCount();
                    }
                    FilterLayoutBinding filterLayoutBinding2 = activity.binding;
                    if (filterLayoutBinding2 != null) {
                        filterLayoutBinding2.filterAbstractLabel.setText(String.valueOf(count));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
        }
    }
}
