/*
 * Handles checked-state changes for several screens, with the screen's object kept in target.
 * Kinds 1 and 2 forward the state to a chip's listener or a button's enabled flag. Kind 3 routes
 * the passcode switch to creation or a confirmation dialog. Any other kind runs the sync toggle,
 * which refreshes the screen and shows the premium lock each time. It then saves the new value
 * only for premium members whose expiry passes the date check, and pushes a disallowed turn-on
 * back to off.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import io.sumi.gridkit.activity.PasscodeCreateActivity;
import io.sumi.gridkit.activity.PasscodePrefActivity;
import io.sumi.gridkit.activity.SyncInfoActivity;
import io.sumi.gridkit.auth.types.Login;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type serves several screens; switching_field picks the behaviour and target is cast
 * to match it, so a mismatched pair throws ClassCastException. Held: kinds 1 to 4 (kind
 * 0, the appearance screen's Material You switch, is built in SwitchListener.java).
 */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int switching_field;
    public final Object target;

    /**
     * The target comes first and the kind second. Both are fixed for the listener's lifetime.
     */
    public SwitchListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Becomes 1 only when the member qualifies for sync in the default branch.
        int i2 = 0;
        Object obj = this.target;
        switch (this.switching_field) {
            case 1:
                // Forwards only when the chip has an internal listener; otherwise the change is
                // dropped.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) obj).onCheckedChangeListenerInternal;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                }
                break;
            case 2:
                TabItemViewHolder tabItemViewHolder = (TabItemViewHolder) obj;
                Intrinsics.checkNotNullParameter(tabItemViewHolder, "$this_run");
                ((Button) tabItemViewHolder.actionButton).setEnabled(z);
                break;
            case 3:
                int i4 = PasscodePrefActivity.REQUEST_CODE;
                PasscodePrefActivity passcodePrefActivity = (PasscodePrefActivity) obj;
                Intrinsics.checkNotNullParameter(passcodePrefActivity, "this$0");
                // Turning on opens passcode creation; turning off asks for the passcode through
                // the dialog in mode 2.
                if (z) {
                    passcodePrefActivity.startActivity(new Intent(passcodePrefActivity, (Class<?>) PasscodeCreateActivity.class));
                } else {
                    Purpose purpose = Purpose.AUTH;
                    PasscodeDialog passcodeDialog = new PasscodeDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("mode", 2);
                    passcodeDialog.setArguments(bundle);
                    passcodeDialog.show(passcodePrefActivity.getSupportFragmentManager(), passcodeDialog.getTag());
                }
                break;
            default:
                int i5 = SyncInfoActivity.DEFAULT_STATE;
                SyncInfoActivity syncInfoActivity = (SyncInfoActivity) obj;
                Intrinsics.checkNotNullParameter(syncInfoActivity, "this$0");
                // The refresh and showPremiumLock run on every change, before membership is
                // checked.
                syncInfoActivity.viewHelper.refresh();
                Context context = compoundButton.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                new TaskScheduler(context, FontType.SYNC_BETWEEN_DEVICES, null).showPremiumLock(new Clock3(27));
                Login.DataBasic member3 = SessionHolder2.member;
                // Qualifies only when a member exists, the status equals "premium", and isSet
                // accepts the expiry string against DateFormats.DATE_PATTERN. A null member or a
                // null expiry never qualifies.
                if (member3 != null ? Intrinsics.areEqual(member3.getMembership_status(), "premium") : false) {
                    String expires_at2 = member3.getExpires_at();
                    if (expires_at2 != null ? IntrinsicMeasureUtils.isSet(DateFormats.DATE_PATTERN, expires_at2) : false) {
                        i2 = 1;
                    }
                }
                // Only qualifying members persist the new state.
                if (i2 != 0) {
                    RequestFactory requestFactory = syncInfoActivity.syncSwitchPref;
                    if (requestFactory == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("syncSwitchPref");
                        throw null;
                    }
                    requestFactory.setValueAsync(z);
                } else if (z) {
                    // setChecked(false) fires this listener again with false. That rerun repeats
                    // the refresh and the lock call but saves nothing. Turning off without
                    // qualifying is neither saved nor reverted.
                    compoundButton.setChecked(false);
                }
                break;
        }
    }
}
