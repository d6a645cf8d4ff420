/*
 * Builds the configuration for one of several modal alerts on the main screen, chosen by the index
 * given at construction, each time invoke runs. Each case loads its title, message and button
 * labels from the activity's string resources and returns them in a new ButtonAlertConfig tagged
 * with an action string. Most cases pass a button list, a null slot, a flag and a trailing
 * integer, while case 1 passes resource ids instead of resolved strings and case 6 uses a
 * constructor taking two separate button labels. The activity has to be non-null before invoke
 * runs, because every case checks it.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Build;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class AlertSpecProvider implements Action {
    public final MainActivity activity;
    /**
     * Selects which alert invoke builds; values 0 to 7 have their own case, and any other value,
     * negative ones too, falls to the default branch.
     */
    public final int caseIndex;

    public AlertSpecProvider(MainActivity mainActivity, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity;
        switch (this.caseIndex) {
            case 0:
                int i = MainActivity.stability;
                // Intrinsics.checkNotNullParameter throws a NullPointerException when the activity
                // is null, so a null activity fails here before any resource is read.
                Intrinsics.checkNotNullParameter(context, "this$0");
                String string = context.getString(R.string.db_error_title);
                String string2 = context.getString(R.string.db_template_error_message);
                return new ButtonAlertConfig("action.rebuild.template", string, string2,
                        CollectionUtils2.listOf(context.getString(R.string.data_diagnostics_reset_default_template), context.getString(17039360)),
                        null, false, 112);
            case 1:
                int i2 = MainActivity.stability;
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The primary button label depends on folder permission and platform level:
                // permission needed on SDK 29 or later gives turn_on_select, permission needed
                // below 29 gives turn_on_permission, and no permission needed gives plain turn_on.
                int i3 = Toasts.needsFolderPermission(mainActivity) ? Build.VERSION.SDK_INT >= 29 ? R.string.data_backup_snapshots_turn_on_select : R.string.data_backup_snapshots_turn_on_permission : R.string.data_backup_snapshots_turn_on;
                // Unlike the other cases, this one passes the activity and raw resource ids for
                // title, message and three buttons, so the strings are resolved later rather than
                // here.
                return new ButtonAlertConfig(mainActivity, "action.backup", Integer.valueOf((int) R.string.data_backup_snapshots_turn_on_title),
                        Integer.valueOf((int) R.string.data_backup_snapshots_turn_on_message),
                        CollectionUtils2.listOf(Integer.valueOf(i3), Integer.valueOf((int) android.R.string.cancel), Integer.valueOf((int) R.string.data_backup_snapshots_never_remind)),
                        null, 224);
            case 2:
                int i4 = MainActivity.stability;
                Intrinsics.checkNotNullParameter(context, "this$0");
                String string3 = context.getString(R.string.data_version_title);
                String string4 = context.getString(R.string.data_version_content);
                return new ButtonAlertConfig("action.higher.version", string3, string4, CollectionsKt.listOf(context.getString(17039370)),
                        null, false, 80);
            case 3:
                int i5 = MainActivity.stability;
                Intrinsics.checkNotNullParameter(context, "this$0");
                String string5 = context.getString(R.string.e2e_processing_detect_title);
                String string6 = context.getString(R.string.e2e_processing_detect_content);
                return new ButtonAlertConfig("action.processing.crypto", string5, string6, CollectionsKt.listOf(context.getString(17039370)),
                        null, false, 80);
            case 4:
                int i6 = MainActivity.stability;
                Intrinsics.checkNotNullParameter(context, "this$0");
                String string7 = context.getString(R.string.data_repair_action_required);
                String string8 = context.getString(R.string.data_repair_action_required_desc);
                // This is the only case that passes true in the flag slot; all the others pass
                // false.
                return new ButtonAlertConfig("action.processing.repair", string7, string8,
                        CollectionUtils2.listOf(context.getString(R.string.data_repair_upgrade_now), context.getString(R.string.premium_learn_more)),
                        null, true, 80);
            case 5:
                int i7 = MainActivity.stability;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // The title is a format string filled with the integer returned by
                // ViewBinder.readExportTimestamp, so its text changes with that stored value.
                String string9 = context.getString(R.string.data_export_alert_title, Integer.valueOf(ViewBinder.readExportTimestamp()));
                String string10 = context.getString(R.string.data_export_alert_message);
                return new ButtonAlertConfig("action.data.export", string9, string10,
                        CollectionUtils2.listOf(context.getString(R.string.data_backup_export_json), context.getString(R.string.data_export_alert_cancel)),
                        null, false, 80);
            case 6:
                int i8 = MainActivity.stability;
                Intrinsics.checkNotNullParameter(context, "this$0");
                String string11 = context.getString(R.string.alert_sync_title_init);
                String string12 = context.getString(R.string.alert_sync_message_init);
                // This constructor takes the two button labels as separate arguments instead of a
                // list, and the integer comes right after the action tag.
                return new ButtonAlertConfig("action.sync.init", 96, string11, string12,
                        context.getString(R.string.alert_sync_first_init),
                        context.getString(R.string.alert_sync_second_init));
            case 7:
                int i9 = MainActivity.stability;
                Intrinsics.checkNotNullParameter(context, "this$0");
                String string13 = context.getString(R.string.alert_sync_title);
                String string14 = context.getString(R.string.alert_sync_message);
                return new ButtonAlertConfig("action.sync.disable", string13, string14,
                        CollectionUtils2.listOf(context.getString(R.string.alert_sync_first), context.getString(R.string.alert_sync_second), context.getString(17039360)),
                        null, false, 112);
            default:
                int i10 = MainActivity.stability;
                Intrinsics.checkNotNullParameter(context, "this$0");
                String string15 = context.getString(R.string.alert_migrate_couchdb_title);
                String string16 = context.getString(R.string.alert_migrate_couchdb_desc);
                return new ButtonAlertConfig("action.migrate.couchdb", string15, string16,
                        CollectionUtils2.listOf(context.getString(R.string.alert_migrate_couchdb_migrate_now), context.getString(17039360)),
                        null, false, 112);
        }
    }
}
