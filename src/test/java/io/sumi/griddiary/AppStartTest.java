/*
 * Checks the cold start. The application singleton must be the Robolectric application, and the
 * manifest's launcher entry must be LaunchActivity. With a journal already stored, the launcher
 * must hand over to MainActivity and finish. The main screen is then built from that same intent
 * and is expected to show five bottom tabs with the journal tab first.
 */
package io.sumi.griddiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.sumi.griddiary.activity.LaunchActivity;
import io.sumi.griddiary2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // assertSame requires getInstance to return the running application object itself, not an
        // equal copy.
        assertSame(app, GridDiaryApp.getInstance());
        // a returning user: with something saved, the launcher skips the first-run onboarding
        com.couchbase.lite.UnsavedRevision journal = GridDiaryApp.getInstance().getDatabase().createDocument().createRevision();
        journal.getProperties().put("type", "Journal");
        journal.save();

        // Resolving the launch intent through the package manager makes the check cover the
        // manifest's launcher declaration.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The launcher must finish itself after starting the main screen.
        assertTrue(launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.tabs);
        assertEquals(5, tabs.getMenu().size());
        assertEquals(main.getString(R.string.tab_journal), tabs.getMenu().getItem(0).getTitle().toString());
    }
}
