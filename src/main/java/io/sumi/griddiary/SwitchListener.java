/*
 * Reacts to a compound button's checked change for the target object. The stored switching field
 * picks the behaviour, and only the value 0 has one. It shows the premium lock for the appearance
 * screen and then turns the switch back off unless the current user holds a dated premium
 * membership.
 */
package io.sumi.griddiary;

import android.widget.CompoundButton;

import io.sumi.griddiary.activity.pref.AppearanceActivity;
import io.sumi.gridkit.auth.types.Login;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int switching_field;
    public final Object target;

    public SwitchListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Object obj = this.target;
        // Any switching field other than 0 does nothing.
        switch (this.switching_field) {
            case 0:
                int i3 = AppearanceActivity.REQUEST_CODE;
                AppearanceActivity appearanceActivity = (AppearanceActivity) obj;
                Intrinsics.checkNotNullParameter(appearanceActivity, "this$0");
                if (!appearanceActivity.ignoreChanges) {
                    // The lock is shown on every change that is not suppressed, whatever the
                    // membership, and the new checked state is passed along.
                    new TaskScheduler(appearanceActivity, FontType.MATERIAL_YOU_COLORS, null).showPremiumLock(new KeyPolicy(z, appearanceActivity));
                    Login.DataBasic member2 = SessionHolder2.currentUser;
                    int i1 = 0;
                    // The user counts as premium only when the status is exactly "premium" and
                    // expires_at is set and accepted by the ISO check. A null user or a null
                    // expiry leaves i1 at 0.
                    if (member2 != null ? Intrinsics.areEqual(member2.getMembership_status(), "premium") : false) {
                        String expires_at = member2.getExpires_at();
                        if (expires_at != null ? IntrinsicMeasureUtils.isSet(DateFormats.iso, expires_at) : false) {
                            i1 = 1;
                        }
                    }
                    if (i1 == 0) {
                        // Setting the switch here fires the checked-change listeners again.
                        // Raising ignoreChanges first makes this listener skip that nested call,
                        // and clearing it afterwards lets later user changes through.
                        appearanceActivity.ignoreChanges = true;
                        appearanceActivity.getSwitch().setChecked(false);
                        appearanceActivity.ignoreChanges = false;
                    }
                }
                break;
        }
    }
}
