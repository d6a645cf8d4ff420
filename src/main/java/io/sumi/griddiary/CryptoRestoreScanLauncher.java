/*
 * Launches the restore scan activity and, when a scan result arrives, writes its value into the
 * bottom sheet's title field. The base handler is given the activity class and screen name.
 */
package io.sumi.griddiary;

import androidx.fragment.app.FragmentActivity;

import io.sumi.griddiary.activity.CryptoRestoreScanActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CryptoRestoreScanLauncher extends BaseResultHandler {
    public final CryptoRestoreBottomSheet presenter;

    public CryptoRestoreScanLauncher(CryptoRestoreBottomSheet bottomSheetCryptoRestoreFragment, FragmentActivity host) {
        super(host);
        this.presenter = bottomSheetCryptoRestoreFragment;
        // host has already gone to the base constructor before this null check runs.
        Intrinsics.checkNotNull(host);
    }

    @Override // io.sumi.griddiary.BaseResultHandler
    public final Class getActivityClass() {
        return CryptoRestoreScanActivity.class;
    }

    @Override // io.sumi.griddiary.BaseResultHandler
    public final String getScreenName() {
        return "crypto-restore";
    }

    @Override // io.sumi.griddiary.BaseResultHandler
    public final void onScanResult(ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        String scanValue = activityResult.value;
        // A null value leaves the title text as it was.
        if (scanValue != null) {
            this.presenter.getTitleEdit().setText(scanValue);
        }
    }
}
