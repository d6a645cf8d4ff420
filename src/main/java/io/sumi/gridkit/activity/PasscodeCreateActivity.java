/*
 * initViews builds the lock screen, gives it its config and listener, and mounts it in
 * lockContainer. The passcode is written only from the listener's onCodeCreated, so leaving before
 * a code is made stores nothing.
 */
package io.sumi.gridkit.activity;

import androidx.appcompat.widget.Toolbar;

import io.sumi.griddiary.BooleanPreference;
import io.sumi.griddiary.LockScreenConfig;
import io.sumi.griddiary.LockScreenFragment;
import io.sumi.griddiary.LockScreenListener;
import io.sumi.griddiary.PreferenceStore3;
import io.sumi.griddiary.activity.pref.BasePrefActivity;
import io.sumi.griddiary2.R;

/**
 * Sets a new passcode: the lock screen in create mode; once four digits are typed and next is
 * tapped, the encoded code is stored ("lock.enable" first, then "lock.code") and the screen closes.
 */
public class PasscodeCreateActivity extends BasePrefActivity {

    public LockScreenFragment lockScreen;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_passcode_create);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        lockScreen = new LockScreenFragment();
        LockScreenConfig.Builder builder = new LockScreenConfig.Builder(getApplicationContext());
        builder.setMode(0);
        builder.setCodeLength(4);
        builder.setTitle(getString(R.string.pref_passcode_new));
        builder.setNextButton(getString(R.string.pref_passcode_next));
        // Config and listener are assigned before the commit below, so both are in place when the
        // fragment is attached.
        lockScreen.config = builder.build();
        lockScreen.listener = new LockScreenListener() {
            @Override
            public void onCodeCreated(String encodedCode) {
                new BooleanPreference("lock.enable", 0).set(Boolean.TRUE);
                // PasscodePrefActivity counts a non-empty "lock.code" as the passcode being on,
                // and its onResume refreshes its switch once this screen finishes.
                new PreferenceStore3("lock.code", 0).set(encodedCode);
                finish();
            }
        };
        // commitNow adds the fragment before initViews returns, not on a later main-loop pass.
        getSupportFragmentManager().beginTransaction().replace(R.id.lockContainer, lockScreen, null).commitNow();
    }
}
