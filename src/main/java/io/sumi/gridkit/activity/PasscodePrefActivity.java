/*
 * initViews wires three controls: the passcode switch, whose listener starts the create screen or
 * the turn-off prompt; the fingerprint switch, bound to "lock.finger"; and the duration spinner,
 * bound to "lock.duration". The passcode switch never saves anything itself. onResume and
 * onLockResult set it from whether "lock.code" holds a code, so after either flow it shows what is
 * stored.
 */
package io.sumi.gridkit.activity;

import android.content.Intent;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import io.sumi.griddiary.BooleanPreference;
import io.sumi.griddiary.LongPreference;
import io.sumi.griddiary.PreferenceSwitchListener;
import io.sumi.griddiary.StringPreference;
import io.sumi.griddiary.activity.pref.BasePrefActivity;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.fragment.AppLockFragment;

/**
 * The passcode settings. Switching the passcode on opens PasscodeCreateActivity; switching it off
 * asks for the passcode first (AppLockFragment, TURN_OFF) and removes it only when it was right.
 * Fingerprint unlock and the time away before the lock shows are set here too.
 */
public class PasscodePrefActivity extends BasePrefActivity implements AppLockFragment.OnLockResultListener {
    public static int REQUEST_CODE;
    public static int initMarker;
    public static int $stable;

    public SwitchCompat passcodeSwitch;
    /**
     * True only while showPasscodeState sets the switch, so that change in code does not open the
     * create screen or the prompt.
     */
    private boolean ignoreChanges;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_passcode_pref);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        passcodeSwitch = findViewById(R.id.passcodeSwitch);
        passcodeSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (ignoreChanges) {
                return;
            }
            // The switch stays checked while the create screen is open; if that screen closes
            // without a code, onResume turns the switch back off.
            if (checked) {
                startActivity(new Intent(this, PasscodeCreateActivity.class));
            } else {
                // Not under the app lock's tag: the lock still shows over this prompt, which can be cancelled.
                AppLockFragment.Companion.newInstance(AppLockFragment.Mode.TURN_OFF).show(getSupportFragmentManager(), "lock.turnOff");
            }
        });
        BooleanPreference fingerPref = new BooleanPreference(this, "lock.finger");
        SwitchCompat fingerSwitch = findViewById(R.id.fingerprintSwitch);
        // An unset preference reads as off.
        fingerSwitch.setChecked(fingerPref.get(Boolean.FALSE));
        fingerSwitch.setOnCheckedChangeListener(new PreferenceSwitchListener(fingerPref, 0));
        Spinner durationSpinner = findViewById(R.id.lockDurationSpinner);
        setupSpinner(this, durationSpinner, new LongPreference("lock.duration", 0), R.array.pref_lock_durations);
    }

    @Override
    public void onResume() {
        super.onResume();
        showPasscodeState();
    }

    private void showPasscodeState() {
        String code = new StringPreference(this, "lock.code").get();
        ignoreChanges = true;
        // A null code and an empty code both count as no passcode; for example, after onLockResult
        // removes the code, the switch shows off.
        passcodeSwitch.setChecked(code != null && !code.isEmpty());
        ignoreChanges = false;
    }

    @Override
    public void onLockResult(AppLockFragment.Mode mode, boolean unlocked) {
        // A cancelled or wrong entry leaves everything stored, and the call below puts the switch
        // back on.
        if (mode == AppLockFragment.Mode.TURN_OFF && unlocked) {
            new BooleanPreference(this, "lock.enable").set(Boolean.FALSE);
            new StringPreference(this, "lock.code").remove();
        }
        showPasscodeState();
    }
}
