/*
 * Runs sign-up, sign-in, sign-out and profile edits end to end against the account service, with
 * the session held in static fields of SessionHolder2 that are cleared before every test. submit
 * builds a login screen in sign-up or sign-in mode, fills its fields and taps submit, and await
 * then runs the main looper until the background reply has landed. Each outcome is checked in
 * three places: the static session, the me tab of a main screen kept alive behind the account
 * screens, and what a fresh account screen or a rerun of the application's onCreate shows. Google
 * and WeChat sign-ins go through GoogleSignIn.addDeviceAccount and WechatServer, which the tests
 * seed themselves.
 */
package io.sumi.griddiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import googlesignin.GoogleSignIn;

import io.sumi.griddiary.activity.AccountActivity;
import io.sumi.griddiary.activity.LaunchActivity;
import io.sumi.griddiary.activity.LoginActivity;
import io.sumi.griddiary.activity.UserNameEditActivity;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.activity.BaseEmailEditActivity;
import io.sumi.griddiary2.wxapi.WXEntryActivity;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wechatservice.WechatServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void signedOut() {
        // Both static session fields are cleared, so no test starts with a user that another test
        // signed in.
        SessionHolder2.currentUser = null;
        SessionHolder2.loginData = null;
    }

    /** Lets the account service's background answer reach the screen. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times with a 10 ms sleep, about two seconds in all. Each round idles
        // the main looper so callbacks posted there by the background work can run, and the loop
        // stops as soon as the condition holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked again after the loop, so a timeout fails the test instead of
        // letting it run on with stale state.
        assertTrue(done.getAsBoolean());
    }

    /**
     * EXTRA_IS_LOGIN picks the mode: true opens sign-in and false opens sign-up. The name field is
     * filled either way, and sign-in callers pass an empty name. The method returns right after
     * the tap, so the caller must await the outcome.
     */
    private static LoginActivity submit(boolean login, String name, String email, String password) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra(LoginActivity.EXTRA_IS_LOGIN, login)).setup().get();
        screen.nameField.setText(name);
        screen.emailField.setText(email);
        screen.passwordField.setText(password);
        screen.submitButton.performClick();
        return screen;
    }

    @Test
    public void signUpSignOutSignInAndEditTheName() throws InterruptedException {
        // The main screen's me tab stays open behind the account screens and follows the session.
        View me = MainTabsTest.pickTab(MainTabsTest.startMain(), R.id.tabMe).requireView();
        LoginActivity signUp = submit(false, "Ann", "ann@example.org", "secret1");
        // isFinishing turns true once the screen closes itself after a successful reply.
        await(signUp::isFinishing);
        assertEquals("Ann", SessionHolder2.currentUser.getName());
        // The me tab was built before sign-up and still shows the new name, so it follows session
        // changes instead of reading the session once when it is created.
        assertEquals("Ann", ((TextView) me.findViewById(R.id.userName)).getText().toString());
        assertEquals(View.VISIBLE, me.findViewById(R.id.buttonAccount).getVisibility());

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertEquals("ann@example.org", ((TextView) account.findViewById(R.id.accountEmail)).getText().toString());
        account.findViewById(R.id.buttonLogout).performClick();
        assertNull(SessionHolder2.currentUser);
        assertTrue(me.findViewById(R.id.buttonAccount).getVisibility() != View.VISIBLE);
        // After sign-out, reading the stored auth entry gives null, so nothing is left for the
        // next start to restore.
        assertNull(new PreferenceStore3("io.sumi.griddiary.auth", 0).get());

        // A failed sign-in is shown on the field the account service refused.
        LoginActivity wrong = submit(true, "", "ann@example.org", "secret2");
        // The test waits on the field error rather than on finishing, because a refused sign-in
        // keeps the screen open.
        await(() -> wrong.passwordField.getError() != null);
        assertEquals("the e-mail or password is wrong", wrong.passwordField.getError().toString());
        // After a refusal all three must hold: the screen stays open, there is no session, and
        // submit is enabled again for another try.
        assertTrue(!wrong.isFinishing() && SessionHolder2.currentUser == null && wrong.submitButton.isEnabled());

        LoginActivity right = submit(true, "", "ann@example.org", "secret1");
        await(right::isFinishing);
        assertEquals("Ann", SessionHolder2.currentUser.getName());

        account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // The name row opens UserNameEditActivity, and the captured intent builds an editor
        // prefilled with the current name.
        account.findViewById(R.id.accountName).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(UserNameEditActivity.class.getName(), next.getComponent().getClassName());
        UserNameEditActivity edit = Robolectric.buildActivity(UserNameEditActivity.class, next).setup().get();
        assertEquals("Ann", edit.nameInput.getText().toString());
        edit.nameInput.setText("Anna");
        edit.findViewById(R.id.buttonSave).performClick();
        await(edit::isFinishing);
        assertEquals("Anna", SessionHolder2.currentUser.getName());
        assertEquals("Anna", ((TextView) me.findViewById(R.id.userName)).getText().toString());
        // Reading the profile back through edit.api with blockingFirst checks that the rename
        // reached the service, not only the local session.
        assertEquals("Anna", edit.api.getProfile().blockingFirst().getData().getName());

        // A new e-mail: the me tab warns until it is verified, the account screen shows it.
        account.findViewById(R.id.accountEmailEdit).performClick();
        BaseEmailEditActivity email = Robolectric.buildActivity(BaseEmailEditActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        email.emailInput.setText("anna@example.org");
        email.passwordInput.setText("secret1");
        email.findViewById(R.id.buttonSave).performClick();
        // Saving an e-mail change ends in a dialog. The test waits until that dialog is showing,
        // then confirms it with the positive button.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after the confirm lets the dialog's handler run and finish the edit screen before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(email.isFinishing());
        // The me tab's account icon switches to the warning triangle, checked by the resource id
        // the drawable was created from.
        assertEquals(R.drawable.ic_warning_triangle, shadowOf(((ImageView) me.findViewById(R.id.iconAccount)).getDrawable()).getCreatedFromResId());
        account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertEquals("anna@example.org", ((TextView) account.findViewById(R.id.accountEmail)).getText().toString());
    }

    @Test
    public void aSignUpWithATakenEmailIsShownOnTheEmailField() throws InterruptedException {
        // A first sign-up registers the address, so the second sign-up below with the same address
        // is refused.
        await(submit(false, "Eve", "eve@example.org", "secret4")::isFinishing);
        LoginActivity again = submit(false, "Eve", "eve@example.org", "secret5");
        await(() -> again.emailField.getError() != null);
        // The service's refusal lands on the e-mail field only; the password field stays clear.
        assertEquals("has already been taken", again.emailField.getError().toString());
        assertNull(again.passwordField.getError());
        assertTrue(!again.isFinishing() && again.submitButton.isEnabled());
    }

    @Test
    public void aSignUpWithoutANameIsShownOnTheNameField() throws InterruptedException {
        // A name made of a single space counts as blank, so the refusal comes back on the name
        // field.
        LoginActivity signUp = submit(false, " ", "noname@example.org", "secret7");
        await(() -> signUp.nameField.getError() != null);
        assertEquals("can't be blank", signUp.nameField.getError().toString());
        assertTrue(!signUp.isFinishing() && SessionHolder2.currentUser == null && signUp.submitButton.isEnabled());
    }

    @Test
    public void signedInSessionIsRestoredWhenTheAppStartsAgain() throws InterruptedException {
        LoginActivity signUp = submit(false, "Bea", "bea@example.org", "secret3");
        await(signUp::isFinishing);
        // The name and the e-mail are changed from the account screen.
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.accountName).performClick();
        UserNameEditActivity name = Robolectric.buildActivity(UserNameEditActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        name.nameInput.setText("Beatrix");
        name.findViewById(R.id.buttonSave).performClick();
        await(name::isFinishing);
        account.findViewById(R.id.accountEmailEdit).performClick();
        BaseEmailEditActivity email = Robolectric.buildActivity(BaseEmailEditActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        email.emailInput.setText("beatrix@example.org");
        email.passwordInput.setText("secret3");
        email.findViewById(R.id.buttonSave).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The process ends: nothing stays in memory.
        SessionHolder2.currentUser = null;
        SessionHolder2.loginData = null;

        // Rerunning the application's onCreate with the session fields cleared makes it rebuild
        // the session from what was stored, and both the new name and the new address must come
        // back.
        GridDiaryApp.getInstance().onCreate();
        assertEquals("Beatrix", SessionHolder2.currentUser.getName());
        account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertEquals("beatrix@example.org", ((TextView) account.findViewById(R.id.accountEmail)).getText().toString());
    }

    @Test
    public void whatAMemberWritesIsInTheirDiaryWhenTheAppStartsAgainAndSigningOutLeavesIt() throws InterruptedException {
        // saveEntry writes an entry for the given day; this one is written before anyone signs in.
        MainTabsTest.saveEntry("e1", 2024, 3, 5, "a walk");   // written signed out
        LoginActivity signUp = submit(false, "Gil", "gil@example.org", "secret6");
        await(signUp::isFinishing);
        MainTabsTest.saveEntry("e2", 2024, 3, 6, "a swim");   // written signed in
        GridDiaryApp.getInstance().onCreate();   // the app starts again
        // After the restart only the entry written while signed in is visible, so which diary is
        // seen depends on who is signed in.
        assertNotNull(GridDiaryApp.getInstance().getDatabase().getExistingDocument("e2"));
        assertNull(GridDiaryApp.getInstance().getDatabase().getExistingDocument("e1"));
        // The restart sends the still-open sign-up screen on to the launch screen.
        assertEquals(LaunchActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.buttonLogout).performClick();
        assertEquals(LaunchActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        // Signing out swaps back: the signed-out entry returns and the member's entry is hidden,
        // after the launch screen has opened again.
        assertNotNull(GridDiaryApp.getInstance().getDatabase().getExistingDocument("e1"));
        assertNull(GridDiaryApp.getInstance().getDatabase().getExistingDocument("e2"));
    }

    @Test
    public void signInWithGoogleAndOut() throws InterruptedException {
        LoginActivity noAccount = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no Google account on the device, the tap ends in a toast and no session.
        noAccount.findViewById(R.id.buttonGoogle).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertNull(SessionHolder2.currentUser);

        // addDeviceAccount puts an account on the device, so the next tap signs in with it.
        GoogleSignIn.addDeviceAccount("cy@example.org", "Cy");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.buttonGoogle).performClick();
        await(login::isFinishing);
        assertEquals("Cy", SessionHolder2.currentUser.getName());
        // getAuth_provider records which provider the session came from.
        assertEquals("google", SessionHolder2.loginData.getAuth_provider());

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertEquals("cy@example.org", ((TextView) account.findViewById(R.id.accountEmail)).getText().toString());
        account.findViewById(R.id.buttonLogout).performClick();
        assertNull(SessionHolder2.currentUser);
    }

    @Test
    public void signInWithWechat() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.buttonWechat).performClick();
        // WeChat is not on this device: the user is told so.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(login.getString(R.string.account_error_wechat_not_install)));

        // The user agrees in WeChat; WeChat hands the answer to the app's entry screen.
        String appId = login.getString(R.string.wechat_app_id);
        // The app id and secret from resources are registered so WechatServer can issue a code for
        // that app.
        WechatServer.getInstance().registerApp(appId, login.getString(R.string.wechat_app_secret));
        SendAuth.Resp answer = new SendAuth.Resp();
        // authorize returns the code that a user's consent for this open id and name yields.
        answer.code = WechatServer.getInstance().authorize(appId, "o-dee", "Dee");
        // The reply carries the state the login screen created for its own request, so that screen
        // can match the reply to it.
        answer.state = login.wechatAuth.state;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // onResp is called directly, in the way the WeChat SDK calls the entry screen. The entry
        // screen finishes at once, while the login screen finishes only after the code has been
        // exchanged, so the test has to await it.
        entry.onResp(answer);
        assertTrue(entry.isFinishing());
        await(login::isFinishing);
        assertEquals("Dee", SessionHolder2.currentUser.getName());
        assertEquals("wechat", SessionHolder2.loginData.getAuth_provider());
    }
}
