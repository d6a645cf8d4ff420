/*
 * Feeds griddiary2 deep links into the main screen and checks which activity intent comes out and
 * with what extras. follow builds MainActivity with a VIEW intent, idles the main looper so the
 * posted link task runs, and then skips started intents that have no component. Journal links go
 * to the entry editor with a JSON slot, entry and grid links go to the preview with id lists, and
 * week links go to the timeline with a JSON filter. Malformed or foreign links start nothing.
 */
package io.sumi.griddiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import io.sumi.griddiary.activity.EntryEditActivity;
import io.sumi.griddiary.activity.EntryPreviewActivity;
import io.sumi.griddiary.activity.explore.TimelineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An app link opening the main screen is handled by the task the app-link tracker posts (io.sentry.KindTaskRunnable kind 15). */
@RunWith(RobolectricTestRunner.class)
public class AppLinkTest {

    @Test
    public void openJournalLinkOpensTheJournalAtTheLinkedDay() {
        // The year, month and day become the JSON slot extra, and the id becomes extras.journal.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("griddiary2://open-journal?id=j1&year=2026&month=3&day=5"));
        Intent opened = follow(link.getDataString());
        assertEquals(EntryEditActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("j1", opened.getStringExtra("extras.journal"));
        assertEquals("{\"year\":2026,\"month\":3,\"day\":5}", opened.getStringExtra("extras.slot"));
    }

    private static Intent follow(String link) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // The link is handled in a posted task, so nothing has been started until the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        // When nothing with a component was started this ends as null, which the last checks in
        // the next test rely on.
        Intent opened = shadowOf(main).getNextStartedActivity();
        while (opened != null && opened.getComponent() == null) {   // the journal tab's permission asks
            opened = shadowOf(main).getNextStartedActivity();
        }
        return opened;
    }

    @Test
    public void entryLinksOpenThePreviewSlotLinksTheTimelineOthersNothing() {
        Intent preview = follow("griddiary2://view-entry?id=e1");
        assertEquals(EntryPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(java.util.List.of("e1"), preview.getStringArrayListExtra("extras.entry.id.list"));

        // A grid's link opens its entry, showing only that grid.
        EntryPreviewTestKt.save(GridDiaryApp.getInstance().getDatabase(), "g1", java.util.Map.of("type", "Grid", "entry", "e1"));
        Intent grid = follow("griddiary2://view-grid?id=g1");
        assertEquals(java.util.List.of("e1"), grid.getStringArrayListExtra("extras.entry.id.list"));
        assertEquals(java.util.List.of("g1"), grid.getStringArrayListExtra("extras.grid.id.list"));

        Intent timeline = follow("griddiary2://on-this-week?year=2026&week=7");
        assertEquals(TimelineActivity.class.getName(), timeline.getComponent().getClassName());
        // The year and week from the link become a week-based slot inside the filter.
        assertEquals("{\"slot\":{\"year\":2026,\"week\":7}}", timeline.getStringExtra(TimelineActivity.EXTRA_FILTER));

        // A day link with no date, a week that is not a number and an https link must each start
        // nothing.
        assertNull(follow("griddiary2://on-this-day"));
        assertNull(follow("griddiary2://on-this-week?year=2026&week=seven"));
        assertNull(follow("https://example.org/open-journal?id=j1"));
    }
}
