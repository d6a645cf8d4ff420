/*
 * Drives the sync info screen through Robolectric the way a member reaches it, from the Me tab of
 * MainActivity, and checks its status texts, its sync switch, its encryption-key buttons and its
 * delete-server-data, manage-devices and migrate actions. Each test sets the static session state
 * before it opens the screen: the SessionHolder2 user and login data, and the CryptoState key. The
 * sync remote is a Couchbase Lite database folder in the app's files dir, stored by its file URI
 * under sync.remote. Account actions reach the account service through the AccountServer client,
 * and failures surface as toasts.
 */
package io.sumi.gridkit.activity;

import static io.sumi.griddiary.activity.data.DataSnapshotsActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.couchbase.lite.Database;
import com.couchbase.lite.Manager;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import accountservice.AccountServer;
import io.sumi.griddiary.BooleanPreference;
import io.sumi.griddiary.CryptoGenerationSheet;
import io.sumi.griddiary.CryptoState;
import io.sumi.griddiary.KeyStoreHelper;
import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.MainActivity;
import io.sumi.griddiary.ReplicationListeners;
import io.sumi.griddiary.SessionHolder2;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SyncInfoActivityTest {

    /**
     * Runs after every test. The session fields are static, so a user, login or key set by one
     * test would otherwise still be set in the next.
     */
    @After
    public void signOut() {
        SessionHolder2.currentUser = null;
        SessionHolder2.loginData = null;
        CryptoState.encryptionKey = null;
        // What the sync last reported is kept statically; each test starts without it.
        ReplicationListeners.instance = null;
    }

    /**
     * Opens the sync screen for a premium member with a far-future expiry, through a freshly
     * set-up MainActivity. Any CryptoState key or loginData set before the call is left as it is,
     * which is how each test chooses whether there is a key or a signed-in account.
     */
    static SyncInfoActivity openForMember() {
        SessionHolder2.currentUser = new Login.DataBasic("m1", "m@example.org", "M", "premium", "2999-01-01T00:00:00Z", true);
        return openFromMeTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /**
     * A toast can be posted after the click returns, so this waits until one exists and then
     * returns the latest. Tests call ShadowToast.reset() first wherever an earlier toast would
     * otherwise satisfy the wait at once.
     */
    static String toastAfter(SyncInfoActivity info) throws Exception {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Casts without a check, so id must name a TextView in the screen's layout.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The sync screen as the member opens it: the Me tab's sync button. */
    static SyncInfoActivity openFromMeTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.tabs)).setSelectedItemId(R.id.tabMe);
        // Runs the main-looper work queued by the tab switch, so the Me tab's sync button exists
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.buttonSync).performClick();
        // Robolectric records the started intent instead of launching it. The assert checks that
        // the button targets SyncInfoActivity, and the screen is then built from that same intent,
        // so any extras it carries reach the screen.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SyncInfoActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(SyncInfoActivity.class, opened).setup().get();
    }

    @Test
    public void showsTheReplicationStateAsTheSyncRuns() throws Exception {
        // The database folder is created under the files dir, and its parent folder becomes the
        // Manager directory used later to read what reached it.
        File server = new File(GridDiaryApp.getInstance().getFilesDir(), "server/grid-diary2.cblite2");
        server.getParentFile().mkdirs();
        GridDiaryApp.getInstance().getSharedPreferences("io.sumi.griddiary.sync", 0).edit()
                .putString("sync.remote", server.toURI().toString()).commit();
        SessionHolder2.currentUser = new Login.DataBasic("m1", "m@example.org", "M", "premium", "2999-01-01T00:00:00Z", true);
        // The switch starts off, so setting up MainActivity below starts no replication.
        new BooleanPreference("sync.switch", 0).set(false);

        // Sync switched off: nothing has run yet.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SyncInfoActivity info = openFromMeTab(main.get());
        // With no replication run and no last event kept, the screen reads Stopped and Never.
        assertEquals("Stopped", text(info, R.id.statusInfo));
        assertEquals("Never", text(info, R.id.time));
        CompoundButton syncSwitch = info.findViewById(R.id.switchSyncEnabled);
        assertFalse(syncSwitch.isChecked());

        // The member switches it on and goes back to the main screen, which starts the sync; the
        // open screen follows it to rest.
        syncSwitch.setChecked(true);
        // Waits until the switch's change has reached the sync.switch preference, before the pause
        // and resume read it.
        await(() -> new BooleanPreference("sync.switch", 0).get(false));
        // Pausing and resuming MainActivity is what starts the sync with the new preference; the
        // open sync screen only follows the state it reports.
        main.pause().resume();
        // Waits until the sync reports it has come to rest. Connected and a pending count of 0 are
        // checked against that same state.
        await(() -> text(info, R.id.statusInfo).equals("Up to date"));
        assertEquals("Connected", text(info, R.id.serverInfo));
        assertEquals("0", text(info, R.id.pending));

        // Opened again, it shows the last state and when the sync last came to rest.
        SyncInfoActivity again = openFromMeTab(main.get());
        // The second screen is a new activity, so its Up to date text and a time other than Never
        // come from the state kept since the earlier run.
        assertEquals("Up to date", text(again, R.id.statusInfo));
        assertNotEquals("Never", text(again, R.id.time));

        // Switched off, the sync stops as the member goes back: what is written stays here.
        ((CompoundButton) again.findViewById(R.id.switchSyncEnabled)).setChecked(false);
        // Waits until the preference reads false before the pause and resume apply it.
        await(() -> !new BooleanPreference("sync.switch", 0).get(true));
        main.pause().resume();
        // A document saved locally after the stop must not reach the server.
        GridDiaryApp.getInstance().getDatabase().getDocument("written-offline").createRevision().save();
        Database remote = new Manager(server.getParentFile(), Manager.DEFAULT_OPTIONS).getDatabase("grid-diary2");
        // Gives a replication that might still be running about a second (50 polls of 20 ms) to
        // push the document before asserting that it never arrived.
        for (int i = 0; i < 50 && remote.getExistingDocument("written-offline") == null; i++) {
            Thread.sleep(20);
        }
        assertNull(remote.getExistingDocument("written-offline"));
    }

    @Test
    public void showEncryptionKeyOpensTheKeySheetWhileTheKeyIsKnown() throws Exception {
        // No key on this device: the key's buttons are hidden.
        SyncInfoActivity without = openForMember();
        assertEquals(View.GONE, without.findViewById(R.id.buttonShowEncryptionKey).getVisibility());

        // Any non-null key makes the screen show the key buttons.
        CryptoState.encryptionKey = KeyStoreHelper.sha256HexBytes("GD-WXYZ-2345-ABCD-6789");
        SyncInfoActivity info = openForMember();
        info.findViewById(R.id.buttonShowEncryptionKey).performClick();
        // Idles the main looper so the fragment work queued by the click runs before the fragments
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(info.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CryptoGenerationSheet));
    }

    @Test
    public void deleteEncryptionKeyForgetsTheKeyOnlyWhenConfirmed() {
        CryptoState.encryptionKey = KeyStoreHelper.sha256HexBytes("GD-WXYZ-2345-ABCD-6789");
        SyncInfoActivity info = openForMember();
        View delete = info.findViewById(R.id.buttonDeleteEncryptionKey);
        // Cancel keeps the key.
        delete.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs whatever the negative button queued. The key and the delete button must both be
        // untouched.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(CryptoState.encryptionKey);
        assertEquals(View.VISIBLE, delete.getVisibility());

        // The second round confirms: the positive button clears the static key, and the open
        // screen hides both key buttons without being reopened.
        delete.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(CryptoState.encryptionKey);
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.buttonShowEncryptionKey).getVisibility());
    }

    @Test
    public void deleteServerDataDeletesTheServersDatabaseOnlyWhenConfirmed() throws Exception {
        // No server set: the error shows and the sync stays on.
        SyncInfoActivity noServer = openForMember();
        // No sync.remote is stored yet, so confirming must end in the error toast and leave the
        // switch on.
        noServer.findViewById(R.id.buttonDeleteServerData).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Error: no sync server is set", toastAfter(noServer));
        assertTrue(((CompoundButton) noServer.findViewById(R.id.switchSyncEnabled)).isChecked());

        File server = new File(GridDiaryApp.getInstance().getFilesDir(), "server/grid-diary2.cblite2");
        server.getParentFile().mkdirs();
        // Saves a document so that the server folder exists as a real database with content before
        // the delete.
        new Manager(server.getParentFile(), Manager.DEFAULT_OPTIONS).getDatabase("grid-diary2").getDocument("journal-1")
                .createRevision().save();
        GridDiaryApp.getInstance().getSharedPreferences("io.sumi.griddiary.sync", 0).edit()
                .putString("sync.remote", server.toURI().toString()).commit();
        SyncInfoActivity info = openForMember();
        // Cancel keeps the server's data.
        info.findViewById(R.id.buttonDeleteServerData).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After a cancel, the server's database folder must still be on disk.
        assertTrue(server.isDirectory());

        // Drops the earlier error toast so toastAfter waits for this action's own toast.
        ShadowToast.reset();
        info.findViewById(R.id.buttonDeleteServerData).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(info.getString(R.string.sync_delete_server_data_done), toastAfter(info));
        // A confirmed delete removes the whole database folder and also turns the sync switch off.
        assertFalse(server.exists());
        assertFalse(((CompoundButton) info.findViewById(R.id.switchSyncEnabled)).isChecked());
    }

    @Test
    public void manageDevicesResetsTheMembersDevicesOnTheAccountService() throws Exception {
        // Signed out, the service refuses.
        SyncInfoActivity signedOut = openForMember();
        // No loginData is set, so the service rejects the request and its message arrives as an
        // "Error: " toast.
        signedOut.findViewById(R.id.buttonManageDevices).performClick();
        assertEquals("Error: unauthorized", toastAfter(signedOut));

        // Signs up a fresh account through the AccountServer client; blockingFirst waits for the
        // first response. Its data becomes the session's login, so the next request goes out as
        // that account.
        Login.LoginResponse.Data login = AccountServer.getInstance().client(() -> null)
                .signUp(new Login.SignUpBody("Dev", "dev.devices@example.org", "secret1")).blockingFirst().getData();
        SessionHolder2.loginData = login;
        ShadowToast.reset();
        SyncInfoActivity info = openForMember();
        info.findViewById(R.id.buttonManageDevices).performClick();
        assertEquals(info.getString(R.string.sync_devices_reset), toastAfter(info));
    }

    @Test
    public void migrateNowMovesTheMemberToTheNewSyncServer() throws Exception {
        // Signed out, the service refuses.
        SyncInfoActivity signedOut = openForMember();
        // A member who has not yet moved to the new server sees the migration notification area.
        assertEquals(View.VISIBLE, signedOut.findViewById(R.id.notificationArea).getVisibility());
        signedOut.findViewById(R.id.buttonMigrateNow).performClick();
        // Idles so the confirmation dialog opened by the click exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Error: unauthorized", toastAfter(signedOut));

        // A second, distinct account is signed up here, so this test does not depend on the
        // devices test's account.
        SessionHolder2.loginData = AccountServer.getInstance().client(() -> null)
                .signUp(new Login.SignUpBody("Mo", "mo.migrate@example.org", "secret1")).blockingFirst().getData();
        SyncInfoActivity info = openForMember();
        info.findViewById(R.id.buttonMigrateNow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the session user reports isCouchDB, the sign the test takes that the
        // migration has been applied.
        await(() -> SessionHolder2.currentUser.isCouchDB());
        // A new MainActivity and a new sync screen read the updated user: the notice is gone and
        // serverV2 is shown.
        SyncInfoActivity again = openFromMeTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(View.GONE, again.findViewById(R.id.notificationArea).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.serverV2).getVisibility());
    }
}
