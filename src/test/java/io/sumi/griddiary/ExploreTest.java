/*
 * Tests the explore tab under Robolectric. Each test writes entries, grids or attachments into the
 * app's database, opens the main screen on the explore tab, and checks the rows of its title,
 * sticker, year and gallery lists. It then follows the intents those rows start into the next
 * screens. saveEntry writes every day entry into journal "j1" in March 2024 by way of
 * NewGridLoader. laidOut idles the main looper and then forces a layout, and text reads a TextView
 * out of a laid-out child. Screens opened by a click are built from the intent that the host
 * captured, so they receive exactly the extras the click sent.
 */
package io.sumi.griddiary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.activity.DiaryGalleryActivity;
import io.sumi.griddiary.activity.explore.GalleryGridActivity;
import io.sumi.griddiary.activity.explore.GridWithTitleActivity;
import io.sumi.griddiary.activity.data.DataBackupActivityTest;
import io.sumi.griddiary.activity.explore.TimelineActivity;
import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.fragment.main.MainExploreFragment;
import io.sumi.griddiary2.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {

    /** Saves a day entry of journal "j1" as the entry page does: one grid with this title and text. */
    static void saveEntry(int day, String title, String content, String... stickers) {
        // The loader gives every index the same title and content, so with the grid count of 1
        // passed below the entry gets a single grid.
        GridPages.PageLoader page = new GridPages.PageLoader() {
            @Override public String getPageTitle(int index) { return title; }
            @Override public String getPageContent(int index) { return content; }
        };
        // The DaySlot arguments are day of month, month 3 and year 2024, and the same slot
        // rebuilds the entry id later with toEntryID("j1"). Stickers given as varargs become a
        // list, which is empty when none are passed.
        new NewGridLoader(GridDiaryApp.getInstance(), 1, page, Collections.emptyList(), Arrays.asList(stickers),
                "j1", new Entry.DaySlot(day, 3, 2024)).save();
    }

    /** The list laid out on a phone-sized screen, after pending work has run. */
    static RecyclerView laidOut(RecyclerView list) {
        // Idling first runs work posted to the main thread, such as adapter updates, so the list
        // already has its data when it is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView only creates child views during layout. Measuring and laying out at
        // exactly 1080 by 2000 pixels makes getChildCount equal the rows that fit, which is why
        // the tests count children rather than adapter items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    /**
     * position is an index among the laid-out children, not an adapter position, so it matches
     * only while every row fits on screen. The cast fails if id names a view that is not a
     * TextView.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void exploreShowsTheGalleryTitlesAndStickersOfSavedEntries() throws InterruptedException {
        MainTabsTest.save(GridDiaryApp.getInstance().getDatabase(), "photo1",
                Collections.singletonMap("type", "Attachment"));
        saveEntry(5, "Lunch", "noodles ![](attachment://photo1.jpg)", "sunny");
        // the lists are newest first: the second grid is a day later and made a moment later
        Thread.sleep(2);
        // After this save "sunny" is on two entries and "happy" is on one, which is why the
        // sticker list below has two rows and the first row shows 2.
        saveEntry(6, "Lunch", "rice", "sunny", "happy");
        // none of these counts: a blank grid, a grid of no entry, a template's grids
        saveEntry(7, "Lunch", " ");
        MainTabsTest.save(GridDiaryApp.getInstance().getDatabase(), "loose", java.util.Map.of("type", "Grid", "title", "Lunch", "content", "bread"));
        GridPages.PageLoader meals = new GridPages.PageLoader() {
            @Override public String getPageTitle(int index) { return index == 0 ? "Lunch" : "Dinner"; }
            @Override public String getPageContent(int index) { return "soup"; }
        };
        // Null journal and slot plus a trailing name save two template grids, titled Lunch and
        // Dinner. Neither may count, so Lunch stays at 2 and no Dinner row appears.
        new NewGridLoader(GridDiaryApp.getInstance(), 2, meals, Collections.emptyList(), Collections.emptyList(), null, null, "Meals").save();

        MainActivity host = MainTabsTest.startMain();
        MainExploreFragment explore = (MainExploreFragment) MainTabsTest.pickTab(host, R.id.tabExplore);

        RecyclerView titles = laidOut(explore.getBinding().titleRecyclerView);
        // The single row is Lunch with a count of 2. The blank day-7 grid, the loose grid and the
        // template grids add neither a row nor anything to the count.
        assertEquals(1, titles.getChildCount());
        assertEquals("Lunch", text(titles, 0, R.id.titleMain));
        assertEquals("2", text(titles, 0, R.id.titleCount));
        RecyclerView stickers = laidOut(explore.getBinding().stickerRecyclerView);
        assertEquals(2, stickers.getChildCount());
        assertEquals("2", text(stickers, 0, R.id.stickerCount));

        // the gallery card shows the photo, opens every photo, and a photo opens large
        View root = explore.requireView();
        // Here the fragment's root is laid out, not just one list, so the gallery card gets real
        // bounds. Idling after layout runs anything posted during that pass.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery's first child is a ViewGroup that holds the thumbnails, and one child
        // matches the single attachment.
        assertEquals(1, ((ViewGroup) explore.getBinding().gallery.getChildAt(0)).getChildCount());
        explore.getBinding().gallerySection.performClick();
        // getNextStartedActivity returns the intent the click fired, and the gallery is built from
        // it so it sees the same extras.
        Intent next = shadowOf(host).getNextStartedActivity();
        GalleryGridActivity gallery = Robolectric.buildActivity(GalleryGridActivity.class, next).setup().get();
        RecyclerView photos = laidOut(gallery.findViewById(R.id.list));
        assertEquals(1, photos.getChildCount());
        photos.getChildAt(0).performClick();
        Intent large = shadowOf(gallery).getNextStartedActivity();
        // EXTRA_IDS lists every photo the viewer can show, which here is only photo1.
        assertEquals(Collections.singletonList("photo1"), large.getStringArrayListExtra(DiaryGalleryActivity.EXTRA_IDS));
        // Calling setup on the viewer checks that it can start from this intent without throwing.
        Robolectric.buildActivity(DiaryGalleryActivity.class, large).setup();

        // a title opens its grids, a sticker the timeline of its entries
        titles.getChildAt(0).performClick();
        // The row's title view holds the grid's content text, so the assertions below compare
        // contents.
        GridWithTitleActivity lunch = Robolectric.buildActivity(GridWithTitleActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView grids = laidOut(lunch.findViewById(R.id.list));
        // There are two grids, not three, because the blank day-7 grid is left out. The day-6 rice
        // grid comes first because it is the newer one.
        assertEquals(2, grids.getChildCount());
        assertEquals(Arrays.asList("rice", "noodles ![](attachment://photo1.jpg)"),
                Arrays.asList(text(grids, 0, R.id.title), text(grids, 1, R.id.title)));
        stickers.getChildAt(0).performClick();
        TimelineActivity sunny = Robolectric.buildActivity(TimelineActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The timeline opened for "sunny" lists both entries carrying that sticker, in the same
        // newest-first order.
        List<String> shown = MainTabsTest.shownSummaries(sunny.getWindow().getDecorView());
        assertEquals(Arrays.asList("rice", "noodles ![](attachment://photo1.jpg)"), shown);
    }

    @Test
    public void theGalleryHoldsThePhotosOfEntriesLatestDateFirstAndNoneOfATemplate() throws InterruptedException {
        // All three photos get attachment documents. p20 and p5 belong to day entries, while pt is
        // used only by a template grid.
        for (String photo : new String[] {"p20", "p5", "pt"}) {
            MainTabsTest.save(GridDiaryApp.getInstance().getDatabase(), photo, Collections.singletonMap("type", "Attachment"));
        }
        saveEntry(20, "Walk", "![](attachment://p20.jpg)");
        // written later, of an earlier day
        Thread.sleep(2);
        // Day 5 is saved after day 20, so creation order and date order disagree. The expected
        // order p20 then p5 shows the gallery sorts by entry date.
        saveEntry(5, "Walk", "![](attachment://p5.jpg)");
        GridPages.PageLoader photo = new GridPages.PageLoader() {
            @Override public String getPageTitle(int index) { return "Walk"; }
            @Override public String getPageContent(int index) { return "![](attachment://pt.jpg)"; }
        };
        new NewGridLoader(GridDiaryApp.getInstance(), 1, photo, Collections.emptyList(), Collections.emptyList(), null, null, "Walks").save();

        // The gallery is built with no intent extras and collects its photos on its own.
        GalleryGridActivity gallery = Robolectric.buildActivity(GalleryGridActivity.class).setup().get();
        // Clicking the first thumbnail passes the whole gallery order to the viewer, and pt is
        // absent from it.
        laidOut(gallery.findViewById(R.id.list)).getChildAt(0).performClick();
        assertEquals(Arrays.asList("p20", "p5"),
                shadowOf(gallery).getNextStartedActivity().getStringArrayListExtra(DiaryGalleryActivity.EXTRA_IDS));
    }

    @Test
    public void aTitlesGridsAreThoseOfStoredEntriesByTheirDate() throws InterruptedException {
        // The days are saved out of date order (13, 15, 11, 20), each a couple of milliseconds
        // apart, so save order and date order differ.
        for (int day : new int[] {13, 15, 11, 20}) {
            saveEntry(day, "Walk", "day " + day);
            Thread.sleep(2);
        }
        // the entry of the 20th is gone, its grid left behind
        GridDiaryApp.getInstance().getDatabase().getExistingDocument(new Entry.DaySlot(20, 3, 2024).toEntryID("j1")).delete();

        MainActivity host = MainTabsTest.startMain();
        MainExploreFragment explore = (MainExploreFragment) MainTabsTest.pickTab(host, R.id.tabExplore);
        RecyclerView titles = laidOut(explore.getBinding().titleRecyclerView);
        // The count is 3, not 4: the day-20 grid no longer counts once the entry with the id built
        // from that DaySlot and "j1" is deleted.
        assertEquals("3", text(titles, 0, R.id.titleCount));
        titles.getChildAt(0).performClick();
        GridWithTitleActivity walk = Robolectric.buildActivity(GridWithTitleActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView grids = laidOut(walk.findViewById(R.id.list));
        assertEquals(3, grids.getChildCount());
        // Grids are ordered by entry date, latest first (15, 13, 11), not by the save order 13,
        // 15, 11.
        assertEquals(Arrays.asList("day 15", "day 13", "day 11"),
                Arrays.asList(text(grids, 0, R.id.title), text(grids, 1, R.id.title), text(grids, 2, R.id.title)));
    }

    @Test
    public void gridsWrittenOrImportedWhileExploreIsOpenCountUnderTheirTitlesAtOnce() throws Exception {
        // Explore is opened before any data exists, so these rows can only come from updates that
        // arrive while it is showing.
        MainActivity host = MainTabsTest.startMain();
        MainExploreFragment explore = (MainExploreFragment) MainTabsTest.pickTab(host, R.id.tabExplore);
        saveEntry(13, "Walk", "day 13");
        saveEntry(15, "Walk", "day 15");
        // importZip takes the archive name followed by file name and content pairs. The one record
        // has a single answer under "Grateful for", which is expected below as a title with count
        // 1.
        DataBackupActivityTest.importZip("5min.zip", "index.json",
                "{\"records\":[{\"date\":\"2022-01-02\",\"answers\":{\"Grateful for\":\"tea\"}}]}",
                "index.pdf", "%PDF", "index.html", "<html/>");
        RecyclerView titles = laidOut(explore.getBinding().titleRecyclerView);
        List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < titles.getChildCount(); i++) {
            shown.add(text(titles, i, R.id.titleMain) + " " + text(titles, i, R.id.titleCount));
        }
        // Each entry joins the title with its count, so both the written grids and the imported
        // one must be counted without reopening the tab.
        assertEquals(Arrays.asList("Walk 2", "Grateful for 1"), shown);
    }

    @Test
    public void aTitleAndAYearWhoseLastEntryIsDeletedLeaveExplore() {
        MainActivity host = MainTabsTest.startMain();
        MainExploreFragment explore = (MainExploreFragment) MainTabsTest.pickTab(host, R.id.tabExplore);
        saveEntry(13, "Walk", "day 13");
        // The single March 2024 entry gives one title row and one year row.
        assertEquals(1, laidOut(explore.getBinding().titleRecyclerView).getChildCount());
        assertEquals(1, laidOut(explore.getBinding().yearRecyclerView).getChildCount());
        Database database = GridDiaryApp.getInstance().getDatabase();
        // Entry.fromRow builds the model from the stored properties, and destroy removes the entry
        // through it. Explore must then drop both the emptied title and the emptied year while it
        // stays open.
        Entry.fromRow(database.getExistingDocument(new Entry.DaySlot(13, 3, 2024).toEntryID("j1")).getProperties()).destroy();
        assertEquals(0, laidOut(explore.getBinding().titleRecyclerView).getChildCount());
        assertEquals(0, laidOut(explore.getBinding().yearRecyclerView).getChildCount());
    }
}
