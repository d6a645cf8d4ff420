/*
 * Holds the three actions of MigrateGuideBottomSheet, chosen by caseIndex when invoked. Case 0
 * returns the guide_migrate_couchdb_desc string, case 1 opens a MigrateConfirmDialog on the
 * activity's fragment manager and then calls finishMigration, and any other value only calls
 * finishMigration. The last two return UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class GuideActions implements Action {
    public final int caseIndex;

    public final MigrateGuideBottomSheet owner;

    public GuideActions(MigrateGuideBottomSheet sheet, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = sheet;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                androidx.fragment.app.throw_ fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return fragment.getString(R.string.guide_migrate_couchdb_desc);
            }
            case 1: {
                MigrateGuideBottomSheet migrateGuideBottomSheet = this.owner;
                Intrinsics.checkNotNullParameter(migrateGuideBottomSheet, "this$0");
                MigrateConfirmDialog dialog = new MigrateConfirmDialog();
                // requireActivity throws if the sheet is not attached to an activity, and then
                // finishMigration is not reached.
                dialog.showDialog(migrateGuideBottomSheet.requireActivity().getSupportFragmentManager(), dialog.getTag());
                migrateGuideBottomSheet.finishMigration();
                return UnitValue.INSTANCE;
            }
            default: {
                BottomSheetBase sheet = this.owner;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.finishMigration();
                return UnitValue.INSTANCE;
            }
        }
    }
}
