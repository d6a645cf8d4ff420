/*
 * Each action does its work on RxJava's io scheduler and handles the outcome on the main thread,
 * where it may touch the activity. Account calls are signed with the token held in
 * SessionHolder2.loginData. report() turns success or failure into a toast. migrate handles its
 * own result because it replaces SessionHolder2.currentUser.
 */
package io.sumi.griddiary;

import androidx.lifecycle.ViewModel;

import com.couchbase.lite.Manager;

import accountservice.AccountServer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.activity.SyncInfoActivity;
import io.sumi.gridkit.couchbase.SyncController;

import java.io.File;
import java.net.URL;

/**
 * The sync screen's server actions (its lazily created syncActions): migrating to the new sync
 * server, managing the devices, which resets the member's registered devices on the account
 * service, and deleting the data on the sync server. Each reports its result on the screen.
 */
public final class SyncActions extends ViewModel {

    /** Manage devices: the account service forgets the member's devices, so this one may sync again. */
    public final void run(SyncInfoActivity activity) {
        report(activity, account().resetDevices(), R.string.sync_devices_reset);
    }

    /** The account service, signed with the session's token. */
    private static AccountApi account() {
        // The lambda gives a null token when no login data is held.
        return AccountServer.getInstance().client(() -> SessionHolder2.loginData != null ? SessionHolder2.loginData.getApi_auth_token() : null);
    }

    /**
     * Migrate now: the account service moves the member's diary to the new (CouchDB) sync server;
     * the screen opens again for the member as the service now describes them.
     */
    public final void migrate(SyncInfoActivity activity) {
        account().migrateToCouchdb().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                response -> {
                    // The response's data replaces the current user before recreate, so the
                    // rebuilt screen reads the migrated account.
                    SessionHolder2.currentUser = response.getData();
                    activity.recreate();
                },
                error -> Toasts.showMessage(activity, activity.getString(R.string.title_error) + ": " + error.getMessage()));
    }

    /**
     * Stops the sync, deletes the sync server's database, then turns the sync off (else this device
     * would upload everything again). The server is the database that the sync setting names.
     */
    public final void deleteServerData(SyncInfoActivity activity) {
        SyncController controller = SyncController.instance;
        if (controller != null) {
            // With no controller there is no running sync to stop, and the deletion still goes
            // ahead.
            controller.stopSync();
        }
        report(activity, Completable.fromAction(() -> {
            URL remote = SyncController.remoteUrl();
            // With no server set, this error reaches report()'s error toast and nothing is
            // deleted.
            if (remote == null) {
                throw new IllegalStateException("no sync server is set");
            }
            // new File(URI) accepts only a file: URI. Any other server URL fails here with
            // IllegalArgumentException and is reported in the same way.
            File folder = new File(remote.toURI());
            // For example, a folder named diary.cblite2 gives the database name diary, which is
            // opened through a Manager rooted at the folder's parent.
            String name = folder.getName().replaceFirst("\\.cblite2$", "");
            new Manager(folder.getParentFile(), Manager.DEFAULT_OPTIONS).getDatabase(name).delete();
            // The switch is a view, so it is set through runOnUiThread from this io-thread work.
            // This line runs only if the delete above did not throw.
            activity.runOnUiThread(() -> activity.binding.toggleSwitch.setChecked(false));
        }), R.string.sync_delete_server_data_done);
    }

    private static void report(SyncInfoActivity activity, Completable work, int done) {
        // Success toasts the given done string. Failure toasts the title_error text, a colon and
        // the error's message.
        work.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                () -> Toasts.showMessage(activity, activity.getString(done)),
                error -> Toasts.showMessage(activity, activity.getString(R.string.title_error) + ": " + error.getMessage()));
    }
}
