package io.sumi.griddiary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import io.sumi.griddiary.activity.EntryEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An app link opening the main screen is handled by the task the app-link tracker posts (io.sentry.const_ kind 15). */
@RunWith(RobolectricTestRunner.class)
public class AppLinkTest {

    @Test
    public void openJournalLinkOpensTheJournalAtTheLinkedDay() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("griddiary2://open-journal?id=j1&year=2026&month=3&day=5"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(EntryEditActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("j1", opened.getStringExtra("extras.journal"));
        assertEquals("{\"year\":2026,\"month\":3,\"day\":5}", opened.getStringExtra("extras.slot"));
    }
}
