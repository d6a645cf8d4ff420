/*
 * Keeps a boolean preference in step with a compound button. Each checked-state change writes the
 * new value straight into the wrapped preference. The mode only picks which branch runs. Every
 * branch null-checks the same preference and calls setValue with isChecked, so the stored value
 * always follows the switch.
 */
package io.sumi.griddiary;

import android.widget.CompoundButton;

import io.sumi.griddiary.activity.pref.PreferencesActivity;
import io.sumi.griddiary.activity.pref.ReminderSettingActivity;
import io.sumi.gridkit.activity.PasscodePrefActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Modes 0, 1 and 2 have their own cases. Any other value, negative ones included, takes the
     * default branch.
     */
    public final int mode;
    public final BooleanPreference preference;

    public PreferenceSwitchListener(BooleanPreference preference, int mode) {
        this.mode = mode;
        this.preference = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BooleanPreference booleanPreference = this.preference;
        switch (this.mode) {
            case 0:
                {
                    int stable = PasscodePrefActivity.$stable;
                    // Throws a null-pointer error naming the preference before anything is
                    // written, so a listener built with a null preference fails on the first
                    // toggle.
                    Intrinsics.checkNotNull(booleanPreference, "$fingerPref");
                    booleanPreference.setValue(isChecked);
                    return;
                }
            case 1:
                {
                    int stable = PreferencesActivity.$stable;
                    Intrinsics.checkNotNull(booleanPreference, "$soundPref");
                    booleanPreference.setValue(isChecked);
                    return;
                }
            case 2:
                {
                    int stable = PreferencesActivity.$stable;
                    Intrinsics.checkNotNull(booleanPreference, "$tabletPref");
                    booleanPreference.setValue(isChecked);
                    return;
                }
            default:
                {
                    int stable = ReminderSettingActivity.$stable;
                    Intrinsics.checkNotNull(booleanPreference, "$normalPref");
                    booleanPreference.setValue(isChecked);
                    return;
                }
        }
    }
}
