package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.couchbase.lite.Database;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.activity.data.DataActivity;
import io.sumi.griddiary.activity.data.DataBackupActivity;
import io.sumi.griddiary.activity.data.DataDiagnosticsActivity;
import io.sumi.griddiary.activity.data.DataExportActivity;
import io.sumi.griddiary.activity.data.DataRepairActivity;

/**
 * Click handler shared by the rows of the data screen; index picks the destination activity.
 */
public final class DataActivityClickListener implements View.OnClickListener {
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
		Context activity = this.activity;
		switch (this.index) {
			case 0:
				{
					Checks.checkNotNull(clicked);
					activity.startActivity(new Intent(clicked.getContext(), DataExportActivity.class));
					Database database = GridDiaryApp.database;
					AppContext.get();
					// Analytics failures are swallowed so a logging error never blocks navigation.
					try {
						Intercom.Companion.client().logEvent("viewExport");
						FirebaseAnalytics.getInstance(AppContext.get()).if__2(null, "viewExport");
						EventTracker.getInstance().logEvent("viewExport", null);
					} catch (Throwable e) {}
					// Runs after the activity has been started, whether or not the logging
					// succeeded.
					ViewHelpers.afterClick(view);
					return;
				}
			case 1:
				{
					Checks.checkNotNull(clicked);
					activity.startActivity(new Intent(clicked.getContext(), DataBackupActivity.class));
					Database database = GridDiaryApp.database;
					AppContext.get();
					try {
						Intercom.Companion.client().logEvent("viewBackup");
						FirebaseAnalytics.getInstance(AppContext.get()).if__2(null, "viewBackup");
						EventTracker.getInstance().logEvent("viewBackup", null);
					} catch (Throwable e) {}
					ViewHelpers.afterClick(view);
					return;
				}
			case 2:
				{
					Checks.checkNotNull(clicked);
					activity.startActivity(new Intent(clicked.getContext(), DataDiagnosticsActivity.class));
					Database database = GridDiaryApp.database;
					AppContext.get();
					try {
						Intercom.Companion.client().logEvent("viewDiagnostics");
						FirebaseAnalytics.getInstance(AppContext.get()).if__2(null, "viewDiagnostics");
						EventTracker.getInstance().logEvent("viewDiagnostics", null);
					} catch (Throwable e) {}
					ViewHelpers.afterClick(view);
					return;
				}
			// Any index other than 0, 1 or 2 opens the repair screen, and it logs no event.
			default:
				Checks.checkNotNull(clicked);
				activity.startActivity(new Intent(clicked.getContext(), DataRepairActivity.class));
				ViewHelpers.afterClick(view);
				return;
		}
	}
}
