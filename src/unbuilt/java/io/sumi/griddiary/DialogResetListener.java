/*
 * Handles a dialog confirmation by exporting through DataExporter or by running a RangeQuery over
 * the stored bounds, and reports to the completion listener either way. The constructor overload
 * used fixes mode, and a non-zero mode also deletes the file that FileResolver resolves for the
 * context before going on.
 */
package io.sumi.griddiary;

import android.content.DialogInterface;

import com.couchbase.lite.Database;
import kotlin.jvm.internal.Intrinsics;

public final class DialogResetListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ContextHost context;
    public final boolean immediate;
    public final boolean skipRefresh;
    public final Integer rangeStart;
    public final Integer rangeEnd;
    public final ContextHost listener;

    /**
     * Sets mode 1, the variant that deletes the resolved file on click.
     */
    public DialogResetListener(ContextHost context, boolean immediate, boolean skipRefresh, Integer rangeStart, Integer rangeEnd, CompletionListener listener) {
        this.mode = 1;
        this.context = context;
        this.immediate = immediate;
        this.skipRefresh = skipRefresh;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.listener = (ContextHost) listener;
    }

    /**
     * Sets mode 0; only the parameter order differs from the other constructor.
     */
    public DialogResetListener(boolean immediate, boolean skipRefresh, ContextHost context, Integer rangeStart, Integer rangeEnd, CompletionListener listener) {
        this.mode = 0;
        this.immediate = immediate;
        this.skipRefresh = skipRefresh;
        this.context = context;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.listener = (ContextHost) listener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this.context, "$context");
        Intrinsics.checkNotNullParameter(this.listener, "$listener");
        if (this.mode != 0) {
            // Only the reset variant removes the stored file first
            FileResolver.resolve(this.context, true).delete();
        }
        // When immediate is true, both the refresh and the query are bypassed and only the export
        // runs.
        if (!this.immediate) {
            if (!this.skipRefresh) {
                Database database = GridDiaryApp.database;
                DataHelper2.refreshData(this.context);
            }
            // The query runs whether or not the refresh happened, and ContinuationCallback passes
            // its result to the listener. The return stops the export from also running.
            new RangeQuery(this.rangeStart, this.rangeEnd).execute(new ContinuationCallback((CompletionListener) this.listener));
            return;
        }
        DataExporter.exportData((CompletionListener) this.listener);
    }
}
