/*
 * Exercises ReplicationManager against a Couchbase Lite database folder in the app's files dir,
 * used as the sync remote. The tests cover push and pull, conflicts from concurrent edits, a
 * second device syncing through the same server, the Wi-Fi-only choice and an unreachable server.
 * They also cover the server, premium and switch conditions for starting, and how sync events
 * reach listening screens, the status indicator and the Explore tab. startSync binds a manager to
 * a bare activity's lifecycle and records every change event it reports in events. Replications
 * run on their own threads, so tests wait with waitFor polling rather than only idling the main
 * looper.
 */
package io.sumi.gridkit.couchbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.Manager;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.UnsavedRevision;
import com.couchbase.lite.View;
import com.couchbase.lite.replicator.Replication;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.BooleanPreference;
import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.SessionHolder2;
import io.sumi.gridkit.auth.types.Login;
import io.sumi.griddiary.MainActivity;
import io.sumi.griddiary.MainTabsTest;
import io.sumi.griddiary.fragment.main.MainExploreFragment;
import io.sumi.griddiary.ReplicationListener;
import io.sumi.griddiary.ReplicationListeners;
import io.sumi.griddiary.SyncStatusOverlay;
import io.sumi.griddiary2.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReplicationManagerTest {

    /**
     * Every ChangeEvent the manager built in startSync reports, in arrival order. The list is
     * copy-on-write, so the test thread can read it while other threads append.
     */
    final List<Replication.ChangeEvent> events = new CopyOnWriteArrayList<>();

    /** The sync server to use, for a member with premium (sync between devices is premium). */
    static void setServer(File folder) {
        // Stores the folder's file URI as sync.remote and signs in a premium member with a
        // far-future expiry, the two things the manager checks before it starts.
        GridDiaryApp.getInstance().getSharedPreferences("io.sumi.griddiary.sync", 0).edit()
                .putString("sync.remote", folder.toURI().toString()).commit();
        SessionHolder2.currentUser = member("premium", "2999-01-01T00:00:00Z");
    }

    @After
    public void signOut() {
        // Clears the static user, which would otherwise carry into the next test.
        SessionHolder2.currentUser = null;
    }

    static Login.DataBasic member(String status, String expiresAt) {
        // The id, email, name and last flag are the same for every member; tests vary only the
        // status and the expiry.
        return new Login.DataBasic("m1", "m@example.org", "M", status, expiresAt, true);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times with 25 ms sleeps, about 5 s in all, and stops early once the
        // condition holds. The final check fails the test if it never did.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void edit(Database db, String id, String content) {
        // getDocument also creates a document for an unknown id, so this same helper both creates
        // and edits. Each call saves a new revision on top of the current one.
        Document doc = db.getDocument(id);
        UnsavedRevision revision = doc.createRevision();
        revision.getProperties().put("type", "Grid");
        revision.getProperties().put("content", content);
        revision.save();
    }

    ActivityController<AppCompatActivity> startSync() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).create();
        // The manager is built after create but before start and resume, so it sees those
        // lifecycle steps and starts the sync in them. events::add receives its change events.
        new ReplicationManager(screen.get(), events::add);
        screen.start().resume();
        return screen;
    }

    @Test
    public void syncPushesPullsAndBringsConcurrentEditsTogetherAsAConflict() throws Exception {
        Database local = GridDiaryApp.getInstance().getDatabase();
        File serverFolder = new File(GridDiaryApp.getInstance().getFilesDir(), "server/grid-diary2.cblite2");
        serverFolder.getParentFile().mkdirs();
        setServer(serverFolder);
        edit(local, "grid-1", "written offline");

        ActivityController<AppCompatActivity> screen = startSync();
        // The manager publishes itself in the static instance field, which tests read to reach its
        // replications.
        ReplicationManager manager = ReplicationManager.instance;
        // Opens the server's database directly: its parent folder is the Manager directory and
        // grid-diary2 is the database name.
        Database server = new Manager(serverFolder.getParentFile(), Manager.DEFAULT_OPTIONS).getDatabase("grid-diary2");
        waitFor(() -> server.getExistingDocument("grid-1") != null);
        assertEquals("written offline", server.getExistingDocument("grid-1").getProperties().get("content"));

        // another device edits the same grid on the server while this one edits it locally
        Replication pull = manager.replication;
        // The pull captured above lets the test check later that startSync built a new replication
        // rather than reusing this one.
        manager.stopSync();
        // Both sides edit the same revision while no sync runs, so each gets a different child
        // revision, and they conflict once they meet.
        edit(server, "grid-1", "edited elsewhere");
        edit(local, "grid-1", "edited here");
        manager.startSync();
        // Two leaf revisions locally mean the pull brought the server's edit in beside the local
        // one. An empty pending list on the pusher means the local edit was sent as well.
        waitFor(() -> local.getExistingDocument("grid-1").getLeafRevisions().size() == 2);
        waitFor(() -> manager.pusher.getPendingDocumentIDs().isEmpty());

        View all = local.getView("all-grids");
        // Maps every document under map version 1. The only document in this test is grid-1, so
        // row 0 is grid-1 and its two conflicting revisions are the two leaves.
        all.setMap((doc, emitter) -> emitter.emit(doc.get("_id"), null), "1");
        QueryRow row = all.createQuery().run().getRow(0);
        assertEquals(2, row.getConflictingRevisions().size());
        assertTrue(events.stream().anyMatch(e -> e.getStatus() == Replication.ReplicationStatus.REPLICATION_IDLE));
        assertTrue(pull != manager.replication);

        // Taking the activity through pause, stop and destroy must stop the sync: stopped is set,
        // the pull is dropped and the pusher reports STOPPED.
        screen.pause().stop().destroy();
        assertTrue(manager.stopped);
        assertNull(manager.replication);
        assertEquals(Replication.ReplicationStatus.REPLICATION_STOPPED, manager.pusher.getStatus());
    }

    @Test
    public void aPageWrittenOnOneDeviceReachesAnotherDeviceSyncingWithTheSameNewServer() throws Exception {
        // the first device to sync makes the server's database; a second device syncs with it too
        File serverFolder = new File(GridDiaryApp.getInstance().getFilesDir(), "server/grid-diary2.cblite2");
        serverFolder.getParentFile().mkdirs();
        setServer(serverFolder);
        startSync();
        // A second Manager in its own folder holds the other device's database. It syncs
        // continuously with the server in both directions by file URL.
        Database other = new Manager(new File(GridDiaryApp.getInstance().getFilesDir(), "other-device"), Manager.DEFAULT_OPTIONS).getDatabase("grid-diary2");
        for (Replication replication : Arrays.asList(other.createPullReplication(serverFolder.toURI().toURL()), other.createPushReplication(serverFolder.toURI().toURL()))) {
            replication.setContinuous(true);
            replication.start();
        }

        // The page is written only on this device, so it can reach the other device only by being
        // pushed here and then pulled there.
        page(GridDiaryApp.getInstance().getDatabase(), "e4", 4);
        // Waits for both the entry and its grid, since they are separate documents.
        waitFor(() -> other.getExistingDocument("e4") != null && other.getExistingDocument("e4-grid") != null);
        assertEquals("day 4", other.getExistingDocument("e4-grid").getProperties().get("content"));
    }

    @Test
    public void theWifiOnlyChoiceSyncsOnlyOnceTheDeviceIsOnWifi() {
        File server = new File(GridDiaryApp.getInstance().getFilesDir(), "server/grid-diary2.cblite2");
        server.getParentFile().mkdirs();
        setServer(server);
        new io.sumi.griddiary.LongPreference("sync.choice", 0).set(1L);   // "Wi-Fi only", picked on the sync screen
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) GridDiaryApp.getInstance().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With choice 1 stored and the active network reported as mobile, startSync must not
        // create a pusher.
        Shadows.shadowOf(network).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.CONNECTED));
        startSync();
        assertNull(ReplicationManager.instance.pusher);

        // the device joins a Wi-Fi network: the wifi broadcast starts the sync
        Shadows.shadowOf(network).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // Sends the wifi state broadcast; idling the main looper delivers it, after which the
        // manager has a pusher.
        GridDiaryApp.getInstance().sendBroadcast(new android.content.Intent("android.net.wifi.STATE_CHANGE"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ReplicationManager.instance.pusher);
    }

    @Test
    public void unreachableServerReportsOffline() throws Exception {
        // The remote names a folder that doesn't exist, so replication cannot reach it.
        setServer(new File(GridDiaryApp.getInstance().getFilesDir(), "no-such-server/grid-diary2.cblite2"));
        startSync();
        // Waits for at least two events, then requires every one of them to be OFFLINE with an
        // error attached.
        waitFor(() -> events.size() >= 2);
        for (Replication.ChangeEvent event : events) {
            assertEquals(Replication.ReplicationStatus.REPLICATION_OFFLINE, event.getStatus());
            assertNotNull(event.getError());
        }
    }

    @Test
    public void nothingStartsWithoutServerOrPremiumOrWithTheSyncSwitchedOff() {
        // Each startSync below builds a new manager with one condition missing: no server, a free
        // member, an expired premium, then the switch off.
        SessionHolder2.currentUser = member("premium", "2999-01-01T00:00:00Z");
        startSync();   // no server set
        File server = new File(GridDiaryApp.getInstance().getFilesDir(), "server/grid-diary2.cblite2");
        server.getParentFile().mkdirs();
        setServer(server);
        SessionHolder2.currentUser = member("free", null);
        startSync();
        SessionHolder2.currentUser = member("premium", "2001-01-01T00:00:00Z");   // expired
        startSync();
        SessionHolder2.currentUser = member("premium", "2999-01-01T00:00:00Z");
        new BooleanPreference("sync.switch", 0).set(false);
        startSync();
        // instance is the last manager built, the one with the switch off. None of the four may
        // have made a pusher or reported an event.
        assertNull(ReplicationManager.instance.pusher);
        assertTrue(events.isEmpty());

        // Turning the switch back on, with everything else in place, is enough for a pusher.
        new BooleanPreference("sync.switch", 0).set(true);
        startSync();
        assertNotNull(ReplicationManager.instance.pusher);
    }

    @Test
    public void theMainScreensSyncReachesTheListeningScreensAndTheIndicator() throws Exception {
        File serverFolder = new File(GridDiaryApp.getInstance().getFilesDir(), "server/grid-diary2.cblite2");
        serverFolder.getParentFile().mkdirs();
        setServer(serverFolder);
        edit(GridDiaryApp.getInstance().getDatabase(), "grid-1", "to send");
        // a screen listening before the indicator notes, on the main thread, whether it is up
        List<Boolean> indicatorUp = new CopyOnWriteArrayList<>();
        // Registered before MainActivity exists, so it gets the first events. On the main thread
        // only, it records whether the sync status view is in the current activity at that moment.
        ReplicationListener screen = event -> {
            events.add(event);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                indicatorUp.add(SyncStatusOverlay.currentActivity.findViewById(R.id.grid_sync_status) != null);
            }
        };
        ReplicationListeners.registry.addListener(screen);

        // Taken before the sync starts, so the kept last timestamp must be no earlier.
        long before = System.currentTimeMillis();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two IDLE events mean both the push and the pull have come to rest.
        waitFor(() -> events.stream().filter(e -> e.getStatus() == Replication.ReplicationStatus.REPLICATION_IDLE).count() == 2);
        ReplicationListeners.registry.removeListener(screen);
        // The listener set keeps the last event and its time; the checks below compare them with
        // what this screen received.
        ReplicationListeners sync = ReplicationListeners.registry.getListenerSet();
        assertEquals(Replication.ReplicationStatus.REPLICATION_ACTIVE, events.get(0).getStatus());
        assertTrue(events.contains(sync.lastEvent));
        assertTrue(sync.lastTimestamp.getMillis() >= before);

        // the push going active put the indicator up (seen when the pull went active); at rest it goes
        assertEquals(Arrays.asList(true), indicatorUp.subList(1, 2));
        // Runs the main-looper work queued as the sync came to rest, after which the status view
        // is gone.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.findViewById(R.id.grid_sync_status));
    }

    /** A day page of journal "j1" with one grid titled "Walk", its grid stored before its entry in one change, as the entry page saves it. */
    static void page(Database db, String id, int day) {
        // Both documents are saved in one transaction, grid first, so a replication meets them
        // together; returning true keeps the transaction's changes.
        db.runInTransaction(() -> {
            // The map contents are copied into the revision's properties with putAll rather than
            // used as them.
            for (Map<String, Object> doc : Arrays.asList(Map.<String, Object>of("type", "Grid", "entry", id, "title", "Walk", "content", "day " + day),
                    Map.of("type", "Entry", "journal", "j1", "grids", Arrays.asList(id + "-grid"), "stickers", Arrays.asList("sunny"), "slot", Map.of("day", day, "month", 3, "year", 2024)))) {
                // The Grid is stored under id plus "-grid" and the Entry under id, and the entry's
                // grids list points to the grid; id e4 gives e4-grid and e4.
                UnsavedRevision revision = db.getDocument(doc.get("type").equals("Grid") ? id + "-grid" : id).createRevision();
                revision.getProperties().putAll(doc);
                revision.save();
            }
            return true;
        });
    }

    /** The rows an Explore card's list shows, laid out on a phone-sized screen. */
    static RecyclerView laidOut(RecyclerView list) {
        // Idles first so the adapter's posted updates land. It then measures and lays out at
        // exactly 1080 by 2000 pixels, so the RecyclerView binds its child rows.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    /** The count the Explore tab's first title shows. */
    static String titleCount(MainExploreFragment explore) {
        RecyclerView titles = laidOut(explore.getBinding().titleRecyclerView);
        // Gives "none" when no row is laid out, otherwise the first row's titleCount text.
        return titles.getChildCount() == 0 ? "none" : ((TextView) titles.getChildAt(0).findViewById(R.id.titleCount)).getText().toString();
    }

    @Test
    public void theOpenExploreTabFollowsThePagesThatASyncPullsOrDeletes() throws Exception {
        File serverFolder = new File(GridDiaryApp.getInstance().getFilesDir(), "server/grid-diary2.cblite2");
        serverFolder.getParentFile().mkdirs();
        setServer(serverFolder);
        page(GridDiaryApp.getInstance().getDatabase(), "e4", 4);
        // Starts with one page already local, so the first title counts 1.
        MainActivity main = MainTabsTest.startMain();
        MainExploreFragment explore = (MainExploreFragment) MainTabsTest.pickTab(main, R.id.tabExplore);
        assertEquals("1", titleCount(explore));

        // another device's page reaches the server
        Database server = new Manager(serverFolder.getParentFile(), Manager.DEFAULT_OPTIONS).getDatabase("grid-diary2");
        // This page is written only on the server, so it can reach the Explore tab only through
        // the pull.
        page(server, "e5", 5);
        // the pulling thread hands the titles to the main thread, which lays them out
        waitFor(() -> "2".equals(titleCount(explore)));
        assertEquals("2", titleCount(explore));

        // the other device deletes both pages: the title and sticker cards and the years line empty
        waitFor(() -> server.getExistingDocument("e4") != null);
        // e4 was pushed earlier, so all four documents are on the server, and deleting them there
        // leaves deletions for the pull to bring back.
        for (String id : Arrays.asList("e4-grid", "e4", "e5-grid", "e5")) {
            server.getExistingDocument(id).delete();
        }
        // Waits for titles, stickers and years together, since each has to empty from the pulled
        // deletions.
        waitFor(() -> "none".equals(titleCount(explore)) && explore.getStickers().isEmpty() && explore.getYears().isEmpty());
        assertEquals("none", titleCount(explore));
        assertEquals(0, laidOut(explore.getBinding().stickerRecyclerView).getChildCount());
        // With no entries left, the stat line counts 0 years.
        assertEquals("0 years of entries", explore.getBinding().statInfo.getText().toString());
    }
}
