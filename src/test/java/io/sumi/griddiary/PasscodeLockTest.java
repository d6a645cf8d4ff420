/*
 * Drives the passcode lock end to end under Robolectric, with a premium session faked through the
 * static SessionHolder2.currentUser. The first test sets the code through the launcher, the main
 * screen and the settings screens, then sends the main screen to the background and back while
 * moving the shadow clock, and checks that the fragment tagged "lock" appears, keeps a wrong code
 * out and goes away on the right one. Screens are chained by reading the Intent the front activity
 * started and building the next one from it. open and back repeat Android's pause, stop and
 * restart order, so lifecycle observers see the same sequence as on a device. The second test
 * checks that a lock raised over the prompt that turns the passcode off is in AUTH mode.
 */
package io.sumi.griddiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.startup.InitializationProvider;

import com.beautycoder.pflockscreen.security.PinEncoder;

import io.sumi.griddiary.activity.LaunchActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class PasscodeLockTest {

    /**
     * Presses, in order, the keypad buttons whose id resource is named "button_" plus each
     * character, looked up in the app package.
     */
    private static void type(View root, String digits) {
        for (char digit : digits.toCharArray()) {
            root.findViewById(root.getResources().getIdentifier("button_" + digit, "id", "io.sumi.griddiary2")).performClick();
        }
        // Idling the main looper runs work posted by the clicks, so the caller's checks see the
        // result of the whole code.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen that the one in front asked for; the one behind is paused, then stopped, as Android does. */
    private static <T extends Activity> ActivityController<T> open(ActivityController<?> front, Class<T> screen) {
        // Idling first makes sure a startActivity posted by the last click has been recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the shadow's queue, so each start can be
        // consumed only once.
        Intent next = shadowOf(front.get()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The front screen pauses before the new one is set up and stops only after it has
        // resumed, which is the order Android uses.
        front.pause();
        ActivityController<T> opened = Robolectric.buildActivity(screen, next).setup();
        front.stop();
        return opened;
    }

    /** Closes the screen in front: the one behind comes back before it is stopped and destroyed. */
    private static void back(ActivityController<?> front, ActivityController<?> behind) {
        // The order is reversed on the way back: the front pauses, the screen behind restarts and
        // resumes, and only then is the front stopped and destroyed.
        front.pause();
        behind.restart().resume();
        front.stop().destroy();
    }

    @Test
    public void passcodeSetThroughTheMeTabLocksTheAppOnReturn() {
        // Android creates the manifest's providers as the app starts (ProcessLifecycleOwner, which
        // tells the app's background observer); Robolectric leaves it to the test.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // A premium member (the passcode is a premium feature).
        SessionHolder2.currentUser = new Login.DataBasic("u1", "a@b.c", "Ann", "premium",
                OffsetDateTime.now(ZoneOffset.UTC).plusDays(30).toString(), true);

        // A new user starts the app from the launcher and skips the onboarding.
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<LaunchActivity> launcher = Robolectric.buildActivity(LaunchActivity.class, launch).setup();
        StartApp.find(launcher.get().getWindow().getDecorView(), app.getString(R.string.button_close_guide)).performClick();
        // The idle lets the dialog raised by the skip be shown, so that the next line can read it
        // from ShadowDialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive answer makes the launcher start the main screen, which open checks. The
        // launcher is then destroyed, as it would be once finished.
        ActivityController<MainActivity> main = open(launcher, MainActivity.class);
        launcher.destroy();

        // Me tab, settings, passcode.
        MainTabsTest.pickTab(main.get(), R.id.tabMe).requireView().findViewById(R.id.buttonSettings).performClick();
        ActivityController<PreferencesActivity> prefs = open(main, PreferencesActivity.class);
        prefs.get().findViewById(R.id.prefPasscode).performClick();
        ActivityController<PasscodePrefActivity> passcodeScreen = open(prefs, PasscodePrefActivity.class);
        // Checking the switch makes the screen start the create screen. open fails if any other
        // screen is started.
        passcodeScreen.get().passcodeSwitch.setChecked(true);
        ActivityController<PasscodeCreateActivity> createScreen = open(passcodeScreen, PasscodeCreateActivity.class);
        PasscodeCreateActivity create = createScreen.get();
        type(create.lockScreen.getView(), "1234");
        // The code is typed only once before next, and the screen finishes at once.
        create.lockScreen.nextButton.performClick();
        assertTrue(create.isFinishing());
        assertNotNull(new StringPreference("lock.code", 0).get());
        // A code is stored, but not in a form that contains the typed digits.
        assertFalse(new StringPreference("lock.code", 0).get().contains("1234"));

        // Back to the main screen, leave the app and come back after a minute.
        back(createScreen, passcodeScreen);
        back(passcodeScreen, prefs);
        back(prefs, main);
        main.pause().stop();
        // Idling for a second lets the process lifecycle's delayed stop event reach the app's
        // background observer. The sixty seconds of clock advanced afterwards then count as time
        // away.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        ShadowSystemClock.advanceBy(60, TimeUnit.SECONDS);
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        AppLockFragment lock = (AppLockFragment) main.get().getSupportFragmentManager().findFragmentByTag("lock");
        assertNotNull(lock);

        // A wrong code leaves the fragment added and puts the wrong-passcode text in the title.
        type(lock.lockScreen.getView(), "1111");
        assertTrue(lock.isAdded());
        assertEquals(main.get().getString(R.string.pref_passcode_wrong), lock.lockScreen.titleView.getText().toString());

        type(lock.lockScreen.getView(), "1234");
        // The right code removes the fragment tagged "lock".
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("lock"));

        // With a journal kept, Android closes the app in the background; a minute later it is
        // started again from the launcher: the lock is asked for on the main screen.
        com.couchbase.lite.UnsavedRevision journal = GridDiaryApp.getInstance().getDatabase().createDocument().createRevision();
        journal.getProperties().put("type", "Journal");
        journal.save();
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        main.destroy();
        ShadowSystemClock.advanceBy(60, TimeUnit.SECONDS);
        // Intents left over from the first run are dropped, so that open reads the one started by
        // the new launcher.
        shadowOf((android.app.Application) app).clearNextStartedActivities();
        ActivityController<LaunchActivity> again = Robolectric.buildActivity(LaunchActivity.class, launch).setup();
        ActivityController<MainActivity> restarted = open(again, MainActivity.class);
        // The lock is already present on the main screen that the fresh launcher opened.
        lock = (AppLockFragment) restarted.get().getSupportFragmentManager().findFragmentByTag("lock");
        assertNotNull(lock);
        // Home while it is asked for, back after a minute: the same lock is asked for, once.
        restarted.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        ShadowSystemClock.advanceBy(60, TimeUnit.SECONDS);
        restarted.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Typing into the fragment found before the trip to the background only unlocks if that
        // same fragment is still the one shown, which is how a single lock is checked.
        type(lock.lockScreen.getView(), "1234");

        // Home: nothing is shown on the way out; back after a minute, the lock is asked for.
        restarted.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Nothing tagged "lock" is added while the screen goes to the background. It is only added
        // after the resume below.
        assertNull(restarted.get().getSupportFragmentManager().findFragmentByTag("lock"));
        ShadowSystemClock.advanceBy(60, TimeUnit.SECONDS);
        restarted.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(restarted.get().getSupportFragmentManager().findFragmentByTag("lock"));
    }

    @Test
    public void theLockIsAskedForOverThePromptThatTurnsThePasscodeOff() {
        SessionHolder2.currentUser = new Login.DataBasic("u2", "b@c.d", "Bo", "premium",
                OffsetDateTime.now(ZoneOffset.UTC).plusDays(30).toString(), true);
        // Storing an encoded code beforehand makes the screen open with the passcode switched on.
        new PreferenceStore3("lock.code", 0).set(PinEncoder.encode("1234"));
        ActivityController<PasscodePrefActivity> screen = Robolectric.buildActivity(PasscodePrefActivity.class).setup();
        // Switching the passcode off asks for it in a prompt that can be cancelled.
        screen.get().passcodeSwitch.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        // The user comes back to the app on this prompt after the lock's time away.
        ActivityTracker.showLockIfNeeded(screen.get());
        shadowOf(Looper.getMainLooper()).idle();
        AppLockFragment lock = (AppLockFragment) screen.get().getSupportFragmentManager().findFragmentByTag("lock");
        assertEquals(AppLockFragment.Mode.AUTH, lock.getMode());
        // The session is static and would leak into later tests if it were not cleared.
        SessionHolder2.currentUser = null;
    }
}
