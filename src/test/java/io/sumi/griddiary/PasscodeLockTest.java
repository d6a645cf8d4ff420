package io.sumi.griddiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import io.sumi.griddiary.activity.pref.PreferencesActivity;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.activity.PasscodeCreateActivity;
import io.sumi.gridkit.activity.PasscodePrefActivity;
import io.sumi.gridkit.auth.types.Login;
import io.sumi.gridkit.fragment.AppLockFragment;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class PasscodeLockTest {

    private static void type(View root, String digits) {
        for (char digit : digits.toCharArray()) {
            root.findViewById(root.getResources().getIdentifier("button_" + digit, "id", "io.sumi.griddiary2")).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passcodeSetInSettingsLocksTheAppOnReturn() {
        // Android creates the manifest's providers as the app starts; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // A premium member (the passcode is a premium feature).
        SessionHolder2.currentUser = new Login.DataBasic("u1", "a@b.c", "Ann", "premium",
                OffsetDateTime.now(ZoneOffset.UTC).plusDays(30).toString(), true);

        ActivityController<PreferencesActivity> prefsScreen = Robolectric.buildActivity(PreferencesActivity.class).setup();
        PreferencesActivity prefs = prefsScreen.get();
        prefs.findViewById(R.id.prefPasscode).performClick();
        Intent next = shadowOf(prefs).getNextStartedActivity();
        assertEquals(PasscodePrefActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PasscodePrefActivity> passcodeScreen = Robolectric.buildActivity(PasscodePrefActivity.class, next).setup();
        PasscodePrefActivity passcodePrefs = passcodeScreen.get();
        passcodePrefs.passcodeSwitch.setChecked(true);
        next = shadowOf(passcodePrefs).getNextStartedActivity();
        assertEquals(PasscodeCreateActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<PasscodeCreateActivity> createScreen = Robolectric.buildActivity(PasscodeCreateActivity.class, next).setup();
        PasscodeCreateActivity create = createScreen.get();
        type(create.lockScreen.getView(), "1234");
        create.lockScreen.nextButton.performClick();
        assertTrue(create.isFinishing());
        assertNotNull(new StringPreference("lock.code", 0).get());
        assertFalse(new StringPreference("lock.code", 0).get().contains("1234"));

        // Back to the main screen, leave the app and come back after a minute.
        createScreen.pause().stop().destroy();
        passcodeScreen.pause().stop().destroy();
        prefsScreen.pause().stop().destroy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        ShadowSystemClock.advanceBy(60, TimeUnit.SECONDS);
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        AppLockFragment lock = (AppLockFragment) main.get().getSupportFragmentManager().findFragmentByTag("lock");
        assertNotNull(lock);

        type(lock.lockScreen.getView(), "1111");
        assertTrue(lock.isAdded());
        assertEquals(main.get().getString(R.string.pref_passcode_wrong), lock.lockScreen.titleView.getText().toString());

        type(lock.lockScreen.getView(), "1234");
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("lock"));
    }
}
