package io.sumi.gridkit.activity;

import static io.sumi.griddiary.activity.data.DataSnapshotsActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.sumi.griddiary.BooleanPreference;
import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.MainActivity;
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

@RunWith(RobolectricTestRunner.class)
public class SyncInfoActivityTest {

    @After
    public void signOut() {
        SessionHolder2.currentUser = null;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The sync screen as the member opens it: the Me tab's sync button. */
    static SyncInfoActivity openFromMeTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.tabs)).setSelectedItemId(R.id.tabMe);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.buttonSync).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SyncInfoActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(SyncInfoActivity.class, opened).setup().get();
    }

    @Test
    public void showsTheReplicationStateAsTheSyncRuns() throws Exception {
        File server = new File(GridDiaryApp.getInstance().getFilesDir(), "server/grid-diary2.cblite2");
        server.getParentFile().mkdirs();
        GridDiaryApp.getInstance().getSharedPreferences("io.sumi.griddiary.sync", 0).edit()
                .putString("sync.remote", server.toURI().toString()).commit();
        SessionHolder2.currentUser = new Login.DataBasic("m1", "m@example.org", "M", "premium", "2999-01-01T00:00:00Z", true);
        new BooleanPreference("sync.switch", 0).set(false);

        // Sync switched off: nothing has run yet.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SyncInfoActivity info = openFromMeTab(main.get());
        assertEquals("Stopped", text(info, R.id.statusInfo));
        assertEquals("Never", text(info, R.id.time));
        CompoundButton syncSwitch = info.findViewById(R.id.switchSyncEnabled);
        assertFalse(syncSwitch.isChecked());

        // The member switches it on and goes back to the main screen, which starts the sync; the
        // open screen follows it to rest.
        syncSwitch.setChecked(true);
        await(() -> new BooleanPreference("sync.switch", 0).get(false));
        main.pause().resume();
        await(() -> text(info, R.id.statusInfo).equals("Up to date"));
        assertEquals("Connected", text(info, R.id.serverInfo));
        assertEquals("0", text(info, R.id.pending));

        // Opened again, it shows the last state and when the sync last came to rest.
        SyncInfoActivity again = openFromMeTab(main.get());
        assertEquals("Up to date", text(again, R.id.statusInfo));
        assertNotEquals("Never", text(again, R.id.time));
    }
}
