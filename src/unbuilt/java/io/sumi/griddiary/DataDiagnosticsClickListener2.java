/*
 * Dialog button handler for the data diagnostics screen. Its mode, fixed at construction, picks
 * one of four actions: announce a finished repair, import the default templates, or write a fresh
 * preference revision for the current owner that clears either its obscuredPrompts or its
 * obscuredQuotes list. Each branch ends by dismissing the dialog, and the three branches that
 * change data call reload on the activity first.
 */
package io.sumi.griddiary;

import android.content.DialogInterface;

import com.couchbase.lite.Database;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary.activity.data.DataDiagnosticsActivity;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DataDiagnosticsClickListener2 implements DialogInterface.OnClickListener {
    public final int mode;
    public final DataDiagnosticsActivity activity;

    public DataDiagnosticsClickListener2(DataDiagnosticsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                ViewRefresher.refresh();
                // Calling getClass on the singleton throws a NullPointerException if it is null.
                ProgressSneaker.instance.getClass();
                DataDiagnosticsActivity activity = this.activity;
                ProgressSneaker progress = DialogFactory.create(activity);
                String message = activity.getString(R.string.data_diagnostics_repair_success);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // The localized repair-success text becomes the progress dialog's message before
                // the dialog is shown.
                progress.message = message;
                progress.show();
                dialog.dismiss();
                return;
            case 1:
                JournalDefaults.importDefaultTemplates();
                DataDiagnosticsActivity.reload(this.activity);
                dialog.dismiss();
                return;
            case 2:
                Login.DataBasic user = SessionHolder2.currentUser;
                // With no signed-in user the owner falls back to demo.owner, so the id becomes
                // preference-demo.owner. A user with id u1 gives preference-u1.
                String owner = user != null ? user.getId() : "demo.owner";
                String preferenceId = "preference-" + owner;
                Intrinsics.checkNotNullParameter(preferenceId, "id");
                Database database = AppDatabaseHolder.database;
                // An unset database throws UninitializedPropertyAccessException, so the trailing
                // throw null is never reached.
                if (database == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                UnsavedRevision newRevision = Revisions.createRevision(database, preferenceId, "createRevision(...)");
                Map<String, Object> properties = newRevision.getProperties();
                Login.DataBasic user2 = SessionHolder2.currentUser;
                String owner2 = user2 != null ? user2.getId() : "demo.owner";
                // The owner and an empty obscuredPrompts list are written into the revision's
                // property map, and then Token saves that map as the new revision.
                properties.put("owner", owner2);
                properties.put("obscuredPrompts", Collections.emptyList());
                new Token(newRevision, properties).save(null);
                DataDiagnosticsActivity.reload(this.activity);
                dialog.dismiss();
                return;
            // Every other mode repeats mode 2 for the same preference id but writes an empty
            // obscuredQuotes list instead.
            default:
                Login.DataBasic user3 = SessionHolder2.currentUser;
                String owner3 = user3 != null ? user3.getId() : "demo.owner";
                String preferenceId2 = "preference-" + owner3;
                Intrinsics.checkNotNullParameter(preferenceId2, "id");
                Database database2 = AppDatabaseHolder.database;
                if (database2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                UnsavedRevision newRevision2 = Revisions.createRevision(database2, preferenceId2, "createRevision(...)");
                Map<String, Object> properties2 = newRevision2.getProperties();
                Login.DataBasic user4 = SessionHolder2.currentUser;
                String owner4 = user4 != null ? user4.getId() : "demo.owner";
                properties2.put("owner", owner4);
                properties2.put("obscuredQuotes", Collections.emptyList());
                new Token(newRevision2, properties2).save(null);
                DataDiagnosticsActivity.reload(this.activity);
                dialog.dismiss();
        }
    }
}
