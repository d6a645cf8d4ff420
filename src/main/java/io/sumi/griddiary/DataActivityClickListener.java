/*
 * Routes a click to one of four data screens, chosen by the index fixed at construction. Index 0
 * opens export, 1 opens backup and 2 opens diagnostics, and each of these also logs a named
 * analytics event. Any other index opens repair. Every branch starts the screen from the stored
 * activity and then passes the stored view to UiUtils.trackRandomView.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.sumi.griddiary.activity.data.DataActivity;
import io.sumi.griddiary.activity.data.DataBackupActivity;
import io.sumi.griddiary.activity.data.DataDiagnosticsActivity;
import io.sumi.griddiary.activity.data.DataExportActivity;
import io.sumi.griddiary.activity.data.DataRepairActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DataActivityClickListener implements View.OnClickListener {
	/**
	 * Picks the branch in onClick: 0, 1 and 2 map to fixed screens, and every other value,
	 * negatives included, falls to the repair branch.
	 */
	public final int index;
	public final View view;
    public final DataActivity activity;

    public DataActivityClickListener(View view, DataActivity activity, int index) {
		this.index = index;
		this.view = view;
        this.activity = activity;
	}

    @Override
	public final void onClick(View clicked) {
		View view = this.view;
		// The activity serves only as the Context that launches the next screen; the clicked view
		// supplies the Intent's context.
		Context activity = this.activity;
		switch (this.index) {
			case 0:
				{
					// A null clicked view throws here, before any screen is started.
					Intrinsics.checkNotNull(clicked);
					activity.startActivity(new Intent(clicked.getContext(), DataExportActivity.class));
					// Any Throwable from logging is swallowed, so a failing analytics call cannot
					// undo or block navigation that has already been requested.
					try {
						Analytics.logEvent("viewExport", null);
					} catch (Throwable e) {}
					UiUtils.trackRandomView(view);
					return;
				}
			case 1:
				{
					Intrinsics.checkNotNull(clicked);
					activity.startActivity(new Intent(clicked.getContext(), DataBackupActivity.class));
					try {
						Analytics.logEvent("viewBackup", null);
					} catch (Throwable e) {}
					UiUtils.trackRandomView(view);
					return;
				}
			case 2:
				{
					Intrinsics.checkNotNull(clicked);
					activity.startActivity(new Intent(clicked.getContext(), DataDiagnosticsActivity.class));
					try {
						Analytics.logEvent("viewDiagnostics", null);
					} catch (Throwable e) {}
					UiUtils.trackRandomView(view);
					return;
				}
			// Reached for index 3 and for every index outside 0 to 2; this branch logs no
			// analytics event.
			default:
				Intrinsics.checkNotNull(clicked);
				activity.startActivity(new Intent(clicked.getContext(), DataRepairActivity.class));
				UiUtils.trackRandomView(view);
				return;
		}
	}
}
