/*
 * Handles three export-screen controls with one listener, chosen by the mode given at
 * construction. Mode 0 opens the PDF style screen, mode 1 sets the view model's exportSelection to
 * TRUE, and any other mode clears it to null. Each branch then passes the held view to
 * UiUtils.trackRandomView.
 */
package io.sumi.griddiary;

import android.content.Intent;
import android.view.View;

import io.sumi.griddiary.activity.data.DataExportActivity;
import io.sumi.griddiary.activity.pref.PDFStyleActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DataExportClickListener implements View.OnClickListener {
    public final int mode;
    public final View view;
    public final DataExportActivity activity;

    public DataExportClickListener(View view, DataExportActivity dataExportActivity, int i) {
        this.mode = i;
        this.view = view;
        this.activity = dataExportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        View view = this.view;
        DataExportActivity dataExportActivity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNull(it);
                Intent intent = new Intent(it.getContext(), PDFStyleActivity.class);
                dataExportActivity.startActivity(intent);
                UiUtils.trackRandomView(view);
                return;
            case 1:
                Intrinsics.checkNotNull(it);
                dataExportActivity.getViewModel().exportSelection.setValue(Boolean.TRUE);
                UiUtils.trackRandomView(view);
                return;
            default:
                Intrinsics.checkNotNull(it);
                // The cleared state is null rather than FALSE, so readers of exportSelection must
                // treat null as no selection.
                dataExportActivity.getViewModel().exportSelection.setValue(null);
                UiUtils.trackRandomView(view);
                return;
        }
    }
}
