/*
 * Robolectric tests that drive the app's screens against its Couchbase Lite database: the
 * timeline, search, journal editing, the journal tab with its sort sheet and cards, the calendar
 * and the me tab. Static helpers seed documents (save, saveEntry) and read what screens show. The
 * readers idle the main looper, then measure and lay out a RecyclerView at a fixed size so that
 * its rows exist as children. startMain goes through LaunchActivity as a user does, and pickTab
 * finds the page the pager shows. Tests that change SessionHolder2.currentUser or the default time
 * zones restore them in finally blocks. Several helpers poll with short sleeps because image loads
 * and calendar queries finish off the main thread.
 */
package io.sumi.griddiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Database;
import com.couchbase.lite.UnsavedRevision;



import io.sumi.griddiary.activity.EntryEditActivity;
import io.sumi.griddiary.activity.JournalEditActivity;
import io.sumi.griddiary.activity.SearchActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.gridkit.auth.types.Login;

import android.widget.CheckBox;
import io.sumi.griddiary.activity.explore.TimelineActivity;
import io.sumi.griddiary2.R;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import io.sumi.griddiary.activity.AboutActivity;
import io.sumi.griddiary.activity.LaunchActivity;
import io.sumi.griddiary.activity.QuoteListActivity;
import io.sumi.griddiary.activity.main.MainWidgetSettingActivity;
import io.sumi.griddiary.activity.data.DataActivity;
import io.sumi.griddiary.fragment.main.MainCalendarFragment;
import io.sumi.griddiary.fragment.main.MainExploreFragment;
import io.sumi.griddiary.fragment.main.MainJournalFragment;
import io.sumi.griddiary.fragment.main.MainMeFragment;
import io.sumi.griddiary.fragment.main.MainTimelineFragment;
import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /** Saves a day entry of journal "j1" with one grid holding the text. */
    static void saveEntry(String id, int year, int month, int day, String text, String... stickers) {
        // The grid is saved under id + "-grid" and the entry's grids list points to that same id.
        // The entry is always put in journal j1, so tests that need a journal title save j1
        // themselves.
        Database db = GridDiaryApp.getInstance().getDatabase();
        Map<String, Object> grid = new HashMap<>();
        grid.put("type", "Grid");
        grid.put("entry", id);
        grid.put("title", "Today");
        grid.put("content", text);
        save(db, id + "-grid", grid);
        Map<String, Object> slot = new HashMap<>();
        slot.put("year", year);
        slot.put("month", month);
        slot.put("day", day);
        Map<String, Object> entry = new HashMap<>();
        entry.put("type", "Entry");
        entry.put("journal", "j1");
        entry.put("slot", slot);
        entry.put("grids", Collections.singletonList(id + "-grid"));
        // With no stickers given, the entry gets an empty sticker list.
        entry.put("stickers", Arrays.asList(stickers));
        save(db, id, entry);
    }

    /**
     * Adds a revision to the document with this id whether or not it exists. The week test calls
     * it a second time for w1 to replace that entry's slot.
     */
    static void save(Database db, String id, Map<String, Object> properties) {
        UnsavedRevision revision = db.getDocument(id).createRevision();
        revision.getProperties().putAll(properties);
        revision.save();
    }

    /** The summaries the timeline list in this root view shows, top to bottom. */
    static List<String> shownSummaries(View root) {
        // Idling first lets posted adapter updates land before layout.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = root.findViewById(android.R.id.list);
        // RecyclerView creates child views only for rows that fit the laid-out area, so an exact
        // 1080 by 4000 size leaves room for every row these tests save; getChildAt then reads rows
        // top to bottom.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must hold a TextView with id content, or this line throws and the test
            // fails.
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.content)).getText().toString());
        }
        return shown;
    }

    @Test
    public void timelineListsSavedEntriesNewestFirst() {
        // The entries are saved out of date order, so the expected list proves sorting rather than
        // save order.
        saveEntry("e1", 2023, 12, 31, "new year's eve");
        saveEntry("e2", 2024, 3, 5, "a walk on the beach");
        saveEntry("e3", 2024, 1, 20, "snow in the park");

        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class,
                TimelineActivity.createIntent(GridDiaryApp.getInstance(), new EntryParams())).setup().get();

        assertEquals(Arrays.asList("a walk on the beach", "snow in the park", "new year's eve"),
                shownSummaries(timeline.getWindow().getDecorView()));
    }

    @Test
    public void timelineShowsAFirstWeekThatStartsInDecemberUnderItsOwnYearOnly() {
        // The two December days are ordinary day entries; w1 is saved as a day first and then
        // given a week slot below.
        saveEntry("e1", 2024, 12, 31, "new year's eve");
        saveEntry("e2", 2024, 12, 30, "the day before");
        saveEntry("w1", 2025, 1, 1, "the first week");
        Map<String, Object> week = new HashMap<>();   // week 1 of 2025 runs from 30 December 2024
        // The new slot holds only a year and a week, replacing the day slot that saveEntry gave
        // w1.
        week.put("slot", Map.of("year", 2025, "week", 1));
        save(GridDiaryApp.getInstance().getDatabase(), "w1", week);

        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class,
                TimelineActivity.createIntent(GridDiaryApp.getInstance(), new EntryParams())).setup().get();
        View root = timeline.getWindow().getDecorView();
        // The week comes first under 2025, ahead of both December days, although its span begins
        // in December 2024.
        assertEquals(Arrays.asList("the first week", "new year's eve", "the day before"), shownSummaries(root));
        List<String> yearHeaders = new ArrayList<>();
        RecyclerView list = root.findViewById(android.R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.yearHeader);
            // A header counts only when visible. The expected list names each year once, so the
            // second December day must not repeat 2024 and the week must not add a 2024 header.
            if (header.getVisibility() == View.VISIBLE) yearHeaders.add(header.getText().toString());
        }
        assertEquals(Arrays.asList("2025", "2024"), yearHeaders);
    }

    @Test
    public void searchFindsAnEntryByItsText() {
        // "Beach" is capitalized while the query is lower case, so the match must ignore case.
        saveEntry("e1", 2024, 3, 5, "a walk on the Beach");
        saveEntry("e2", 2024, 3, 6, "rain all day");

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(GridDiaryApp.getInstance())).setup().get();
        EditText box = search.findViewById(R.id.searchBox);
        box.setText("beach");
        // Triggering the search editor action stands in for the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals(Collections.singletonList("a walk on the Beach"), shownSummaries(search.getWindow().getDecorView()));
    }

    /** The summaries that the search screen shows for text, submitted as a user does. */
    static List<String> searched(String text) {
        // A fresh search screen is built on every call, so earlier queries leave nothing behind.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(GridDiaryApp.getInstance())).setup().get();
        EditText box = search.findViewById(R.id.searchBox);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return shownSummaries(search.getWindow().getDecorView());
    }

    @Test
    public void searchFindsEntriesByTheTitlesOfTheirTagsAndJournal() {
        Database db = GridDiaryApp.getInstance().getDatabase();
        // j1 gets no title, so entries still in j1 cannot match on a journal title.
        save(db, "j1", Collections.singletonMap("type", "Journal"));
        save(db, "j2", Map.of("type", "Journal", "title", "Travels"));
        save(db, "t1", Map.of("type", "Tag", "title", "Family"));
        saveEntry("e1", 2024, 3, 5, "a walk on the beach");
        saveEntry("e2", 2024, 3, 6, "rain all day");
        // e2 is moved to journal j2 and tagged t1 in a new revision on top of what saveEntry
        // wrote.
        UnsavedRevision moved = db.getExistingDocument("e2").createRevision();
        moved.getProperties().put("journal", "j2");
        moved.getProperties().put("tags", Collections.singletonList("t1"));
        moved.save();

        // "family" matches the tag title Family and "travel" a part of the journal title Travels;
        // neither text appears in e1 or in e2's own grid.
        assertEquals(Collections.singletonList("rain all day"), searched("family"));
        assertEquals(Collections.singletonList("rain all day"), searched("travel"));
    }

    @Test
    public void filteredTimelineKeepsItsSlotAndFilterThroughTheScreensIntent() {
        saveEntry("e1", 2024, 3, 5, "the fifth", "sunny");
        saveEntry("e2", 2024, 3, 6, "the sixth", "rainy");
        saveEntry("e3", 2023, 3, 5, "a year before", "sunny");

        // The slot's arguments run day, month, year, so only the 2024-03-05 entry is shown.
        EntryParams day = new EntryParams(null, new Entry.DaySlot(5, 3, 2024), null);
        TimelineActivity oneDay = Robolectric.buildActivity(TimelineActivity.class,
                TimelineActivity.createIntent(GridDiaryApp.getInstance(), day)).setup().get();
        assertEquals(Collections.singletonList("the fifth"), shownSummaries(oneDay.getWindow().getDecorView()));

        // The sticker filter matches e1 and e3 across two years; they come newest first.
        EntryParams sunny = new EntryParams(null, null, Collections.singletonMap("stickers", "sunny"));
        TimelineActivity stickered = Robolectric.buildActivity(TimelineActivity.class,
                TimelineActivity.createIntent(GridDiaryApp.getInstance(), sunny)).setup().get();
        assertEquals(Arrays.asList("the fifth", "a year before"), shownSummaries(stickered.getWindow().getDecorView()));
    }

    /** Runs the premium lock for a new journal; true when it let the user go on. */
    static boolean newJournalAllowed(MainActivity main) {
        // A one-element array lets the lambda record the call, since a lambda cannot assign a
        // local variable.
        boolean[] allowed = {false};
        // The callback runs only when the lock lets the user go on; otherwise the test expects a
        // dialog to be showing.
        new JournalLimitDialog(main, JournalLimitDialog.ExportFormat.UNLIMITED_JOURNALS)
                .checkLimit(() -> allowed[0] = true);
        return allowed[0];
    }

    @Test
    public void aFreeMemberMakesAFirstJournalAndOnlyACurrentPremiumMemberMore() {
        MainActivity main = startMain();
        // With no journals yet, the tab shows its empty view, and clicking it starts the
        // new-journal flow.
        pickTab(main, R.id.tabJournal).requireView().findViewById(R.id.emptyJournal).performClick();   // "New journal"
        Intent opened = shadowOf(main).getNextStartedActivity();
        while (opened.getComponent() == null) opened = shadowOf(main).getNextStartedActivity();
        assertEquals(io.sumi.griddiary.activity.WizardActivity.class.getName(), opened.getComponent().getClassName());

        Map<String, Object> journal = new HashMap<>();
        journal.put("type", "Journal");
        journal.put("title", "Travels");
        // With one journal already saved and no signed-in user, a second journal is refused.
        save(GridDiaryApp.getInstance().getDatabase(), "j1", journal);
        assertFalse(newJournalAllowed(main));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A premium plan whose expiry date has long passed is still refused.
        SessionHolder2.currentUser = new Login.DataBasic("u1", "a@b.c", "Ann", "premium", "2000-01-01T00:00:00Z", true);
        try {
            assertFalse(newJournalAllowed(main));
            // An expiry thirty days ahead counts as current premium, so the callback runs.
            SessionHolder2.currentUser = new Login.DataBasic("u1", "a@b.c", "Ann", "premium",
                    java.time.OffsetDateTime.now().plusDays(30).toString(), true);
            assertTrue(newJournalAllowed(main));
        } finally {
            // currentUser is static, so it is cleared here to keep other tests free of a signed-in
            // user.
            SessionHolder2.currentUser = null;
        }
    }

    @Test
    public void journalScreenMakesAndEditsAJournal() {
        JournalEditActivity create = Robolectric.buildActivity(JournalEditActivity.class,
                JournalEditActivity.newIntent(GridDiaryApp.getInstance(), null)).setup().get();
        create.getTitleInput().setText("Travels");
        ((CheckBox) create.findViewById(R.id.categoryMonth)).setChecked(true);
        create.findViewById(R.id.cover).performClick();   // the covers screen: the second cover
        // The covers screen is started for a result; its intent is kept so that the answer can be
        // delivered to the same request.
        Intent coversIntent = shadowOf(create).getNextStartedActivityForResult().intent;
        io.sumi.griddiary.activity.JournalCoversActivity covers =
                Robolectric.buildActivity(io.sumi.griddiary.activity.JournalCoversActivity.class, coversIntent).setup().get();
        // The covers list is laid out first so that its second row exists as a child to click.
        laidOut(covers.findViewById(R.id.list)).getChildAt(1).performClick();
        // Hands the covers screen's result back to the editor as if the user had returned from it.
        shadowOf(create).receiveResult(coversIntent, shadowOf(covers).getResultCode(), shadowOf(covers).getResultIntent());
        // Saving a new journal returns the id of the document it made.
        String id = create.save();

        Journal made = Journal.fromRow(GridDiaryApp.getInstance().getDatabase().getExistingDocument(id).getProperties());
        assertEquals("Travels", made.getTitle());
        // Checking the month box is expected to give exactly the raw values 0 and 2.
        assertEquals(Arrays.asList(0, 2), made.getCategoriesRawValue());

        JournalEditActivity edit = Robolectric.buildActivity(JournalEditActivity.class,
                JournalEditActivity.newIntent(GridDiaryApp.getInstance(), id)).setup().get();
        assertEquals("Travels", edit.getTitleInput().getText().toString());
        android.widget.ImageView cover = edit.findViewById(R.id.cover);   // the journal's cover, not the placeholder
        // Polls up to 50 times, idling the looper and sleeping 20 ms, until the loaded cover
        // appears as a BitmapDrawable.
        for (int i = 0; i < 50 && !(cover.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue(cover.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        edit.getTitleInput().setText("Trips");
        // Saving an existing journal returns the same id rather than making a new document.
        assertEquals(id, edit.save());
        assertEquals("Trips", GridDiaryApp.getInstance().getDatabase().getExistingDocument(id).getProperties().get("title"));
    }

    @Test
    public void mainScreensBarTellsTheEntryFilterOnceItChanges() {
        Map<String, Object> journal = new HashMap<>();
        journal.put("type", "Journal");
        journal.put("title", "Travels");
        save(GridDiaryApp.getInstance().getDatabase(), "j1", journal);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Setting the params alone is not what this test checks; the bar is expected to change
        // once the event is posted and the looper idles.
        main.getEntryStore().setEntryParams(new EntryParams("j1", null, Collections.singletonMap("stickers", "sunny")));
        org.greenrobot.eventbus.EventBus.getDefault().post(new FilterChangeEvent());
        shadowOf(Looper.getMainLooper()).idle();

        // The journal's title and the sticker value are joined with " · ".
        assertEquals("Travels · sunny", ((TextView) main.findViewById(R.id.filters)).getText().toString());
    }

    /** Starts the app from its launcher as a user does and returns the main screen it hands on to. */
    public static MainActivity startMain() {
        // Main is built from the intent that launch started, so it gets whatever extras launch
        // hands on.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
    }

    /** Picks the tab in the main screen's bottom navigation; returns the page the pager shows. */
    public static Fragment pickTab(MainActivity main, int tabId) {
        ((BottomNavigationView) main.findViewById(R.id.tabs)).setSelectedItemId(tabId);
        // Idling lets the navigation listener move the pager and attach the page's fragment.
        shadowOf(Looper.getMainLooper()).idle();
        int page = ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem();
        // This lookup relies on the pager's fragments being tagged "f" plus their item id, with
        // item ids equal to positions.
        return main.getSupportFragmentManager().findFragmentByTag("f" + page);
    }

    @Test
    public void tabsSwitchTheMainScreensPages() {
        saveEntry("e1", 2024, 3, 5, "a walk");
        MainActivity main = startMain();

        assertTrue(pickTab(main, R.id.tabTimeline) instanceof MainTimelineFragment);
        assertEquals("Timeline", main.getTitle().toString());
        assertTrue(pickTab(main, R.id.tabCalendar) instanceof MainCalendarFragment);
        assertTrue(pickTab(main, R.id.tabExplore) instanceof MainExploreFragment);
        assertTrue(pickTab(main, R.id.tabMe) instanceof MainMeFragment);
        assertTrue(pickTab(main, R.id.tabJournal) instanceof MainJournalFragment);
        assertEquals("Journal", main.getTitle().toString());
    }

    /** The journal titles that the journal tab's list shows, left to right. */
    static List<String> journalTitles(Fragment tab) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tab.requireView().findViewById(R.id.mainJournalList);
        // The journal list runs left to right, so a very wide exact width lays out every card as a
        // child.
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 8000, 1000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** Saves the journals j1 "Travels" and j2 "Art", made in that order, and opens the journal tab. */
    static Fragment journalTabWithTwoJournals(MainActivity main) {
        Database db = GridDiaryApp.getInstance().getDatabase();
        // The createdAt values fix the creation order: Travels is older than Art.
        String[][] made = {{"j1", "Travels", "2024-01-01T00:00:00Z"}, {"j2", "Art", "2024-02-01T00:00:00Z"}};
        for (String[] journal : made) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("type", "Journal");
            properties.put("title", journal[1]);
            properties.put("createdAt", journal[2]);
            save(db, journal[0], properties);
        }
        return pickTab(main, R.id.tabJournal);
    }

    /** Opens the journal sort sheet from the journal tab's menu; returns its list, laid out. */
    public static RecyclerView openJournalSort(Fragment tab) {
        // The more button opens a popup whose content is a ListView; the item at position 1 opens
        // the sort sheet.
        tab.requireView().findViewById(R.id.buttonMoreJournals).performClick();
        android.widget.ListView menu = (android.widget.ListView) shadowOf(GridDiaryApp.getInstance())
                .getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = null;
        // Keeps the last JournalSortSheet among the tab's child fragments; if there is none, the
        // next line throws and the test fails.
        for (Fragment shown : tab.getChildFragmentManager().getFragments()) {
            if (shown instanceof JournalSortSheet) sheet = shown;
        }
        return laidOut(sheet.requireView().findViewById(R.id.list));
    }

    /**
     * Lays the list out at 1080 by 2000 after idling so its rows exist as children, and returns it
     * for chaining.
     */
    public static RecyclerView laidOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    @Test
    public void aJournalMadeOnTheJournalScreenIsListedBeforeOneImportedLaterInAnotherTimeZone() throws Exception {
        // Both the java.util and the Joda defaults are saved, so that either clock the code uses
        // can be switched and then restored.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        org.joda.time.DateTimeZone jodaZone = org.joda.time.DateTimeZone.getDefault();
        // New York lies behind UTC, so any day or time worked out in local time differs from UTC.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forID("America/New_York"));
        try {
            JournalEditActivity create = Robolectric.buildActivity(JournalEditActivity.class,
                    JournalEditActivity.newIntent(GridDiaryApp.getInstance(), null)).setup().get();
            create.getTitleInput().setText("Mine");
            // Saving through the button takes the same path a user takes.
            create.findViewById(R.id.buttonSave).performClick();
            // The Day One import comes after Mine was made, yet the expected order below puts Mine
            // first.
            io.sumi.griddiary.activity.data.DataBackupActivityTest.importZip("DayOne.zip", "Journal.json",
                    "{\"entries\":[{\"creationDate\":\"2021-03-04T10:00:00Z\",\"text\":\"Hi\"}]}");
            // The journal tab lists by date created, oldest first.
            List<String> titles = journalTitles(pickTab(startMain(), R.id.tabJournal));
            // The list itself is the failure message, so a wrong order shows every title.
            assertEquals(titles.toString(), "Mine", titles.get(0));
        } finally {
            java.util.TimeZone.setDefault(zone);
            org.joda.time.DateTimeZone.setDefault(jodaZone);
        }
    }

    @Test
    public void journalTabSortsItsJournalsAndOpensOne() {
        MainActivity main = startMain();
        Fragment tab = journalTabWithTwoJournals(main);
        // Before any sort, the tab lists journals oldest first: Travels, then Art.
        assertEquals(Arrays.asList("Travels", "Art"), journalTitles(tab));

        RecyclerView sheetList = openJournalSort(tab);
        assertEquals("Travels", ((TextView) sheetList.getChildAt(0).findViewById(R.id.title)).getText().toString());
        ((View) sheetList.getParent()).findViewById(R.id.buttonSort).performClick();
        RecyclerView orders = laidOut(shadowOf(GridDiaryApp.getInstance()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.sortList));
        orders.getChildAt(0).performClick();   // by title
        assertEquals(Arrays.asList("Art", "Travels"), journalTitles(tab));
        // The sheet's list is laid out again so that its rows show the new order.
        laidOut(sheetList);
        assertEquals("Art", ((TextView) sheetList.getChildAt(0).findViewById(R.id.title)).getText().toString());

        RecyclerView list = tab.requireView().findViewById(R.id.mainJournalList);
        // After sorting by title, the second card is Travels, j1; opening it starts the entry
        // editor for that journal.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(EntryEditActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("j1", opened.getStringExtra("extras.journal"));
    }

    /** Whether the journal tab's row at this place shows a cover picture, once Glide has loaded it. */
    static boolean showsCoverPicture(Fragment tab, int position) throws InterruptedException {
        // Called only to idle and lay out the list; its titles are ignored.
        journalTitles(tab);
        RecyclerView list = tab.requireView().findViewById(R.id.mainJournalList);
        android.widget.ImageView cover = list.getChildAt(position).findViewById(R.id.cover);
        // Exits early once a BitmapDrawable shows; otherwise it gives up after 50 rounds and
        // reports false.
        for (int i = 0; i < 50 && !(cover.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return cover.getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
    }

    /**
     * Opens the journal tab with Travels, which has a cover, and Art, which has none, waits for the
     * cover, and sorts them by title from the sort sheet; returns the sheet's list.
     */
    static RecyclerView sortedJournalsOneWithACover(Fragment[] tab) throws InterruptedException {
        Map<String, Object> travels = new HashMap<>();
        travels.put("type", "Journal");
        // j1 gets its cover here; journalTabWithTwoJournals then adds title and date in a later
        // revision, and the row-0 check expects the cover to remain.
        UnsavedRevision revision = GridDiaryApp.getInstance().getDatabase().getDocument("j1").createRevision();
        revision.getProperties().putAll(travels);
        // A blank 30 by 40 bitmap compressed to JPEG gives real image bytes for the cover
        // attachment.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(30, 40, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        revision.setAttachment("coverImage", "image/jpeg", new java.io.ByteArrayInputStream(jpeg.toByteArray()));
        revision.save();
        // The array hands the tab back to the caller while the return value carries the sheet's
        // list.
        tab[0] = journalTabWithTwoJournals(startMain());
        assertTrue(showsCoverPicture(tab[0], 0));

        RecyclerView sheetList = openJournalSort(tab[0]);
        ((View) sheetList.getParent()).findViewById(R.id.buttonSort).performClick();
        laidOut(shadowOf(GridDiaryApp.getInstance()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.sortList)).getChildAt(0).performClick();   // by title: Art first
        assertEquals(Arrays.asList("Art", "Travels"), journalTitles(tab[0]));
        return sheetList;
    }

    /** The text that a view shows, its children's in order. */
    static String shownText(View view) {
        // Children are visited depth first and their texts joined with no separator.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                text.append(shownText(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    @Test
    public void aJournalOpenedOnceIsNoLongerPointedToWhenTheUserComesBackToTheTab() {
        save(GridDiaryApp.getInstance().getDatabase(), "j1", Map.of("type", "Journal", "title", "Travels"));
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, shadowOf(launch).getNextStartedActivity()).setup();
        MainJournalFragment tab = (MainJournalFragment) pickTab(controller.get(), R.id.tabJournal);
        journalTitles(tab);
        laidOut(tab.requireView().findViewById(R.id.mainJournalList)).getChildAt(0).performClick();   // opens it

        controller.pause().stop().restart().resume();   // and comes back
        shadowOf(Looper.getMainLooper()).idle();
        // After coming back, the tab's tooltip must be showing the edit-journal text.
        assertTrue(tab.getTooltip().isShowing());
        assertEquals(tab.getString(R.string.tooltip_edit_journal), shownText(tab.getTooltip().getContentView()));
    }

    @Test
    public void aJournalWithoutACoverKeepsNoOtherJournalsCoverOnceSorted() throws InterruptedException {
        Fragment[] tab = new Fragment[1];
        sortedJournalsOneWithACover(tab);
        // Row 0 is now Art; a bitmap there would be the cover left behind from Travels in a reused
        // row view.
        assertFalse(showsCoverPicture(tab[0], 0));
    }

    @Test
    public void theSortSheetsRowOfAJournalWithoutACoverKeepsNoOtherJournalsCover() throws InterruptedException {
        RecyclerView sheetList = laidOut(sortedJournalsOneWithACover(new Fragment[1]));
        // The wait runs all 50 rounds with no early exit, because it waits for a bitmap not to
        // appear; a late load would land within that time.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(((android.widget.ImageView) sheetList.getChildAt(0).findViewById(R.id.cover)).getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void journalSortSheetDeletesAJournalInEditMode() {
        saveEntry("e1", 2024, 3, 5, "a walk");
        MainActivity main = startMain();
        Fragment tab = journalTabWithTwoJournals(main);
        RecyclerView sheetList = openJournalSort(tab);
        View travels = sheetList.getChildAt(0);
        // Delete buttons stay hidden until the sheet is put in edit mode.
        assertEquals(View.GONE, travels.findViewById(R.id.deleteButton).getVisibility());

        ((View) sheetList.getParent()).findViewById(R.id.buttonEdit).performClick();
        // Edit mode changes the rows, so the list is laid out again and row 0 looked up afresh.
        laidOut(sheetList);
        travels = sheetList.getChildAt(0);
        travels.findViewById(R.id.deleteButton).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("Art"), journalTitles(tab));
        Database db = GridDiaryApp.getInstance().getDatabase();
        // Deleting the journal also removes its entry and that entry's grid.
        assertNull(db.getExistingDocument("j1"));
        assertNull(db.getExistingDocument("e1"));
        assertNull(db.getExistingDocument("e1-grid"));
    }

    @Test
    public void cardSettingsTurnAJournalTabCardOff() {
        MainActivity main = startMain();
        Fragment tab = pickTab(main, R.id.tabJournal);
        ViewPager2 cards = tab.requireView().findViewById(R.id.mainWidgetPager);
        assertEquals(2, cards.getAdapter().getItemCount());   // calendar and quote; no memories

        // The more action opens the card settings screen.
        shadowOf(main).clickMenuItem(R.id.actionMore);
        Intent opened = shadowOf(main).getNextStartedActivity();
        while (opened.getComponent() == null) opened = shadowOf(main).getNextStartedActivity();
        MainWidgetSettingActivity settings = Robolectric.buildActivity(MainWidgetSettingActivity.class, opened).setup().get();
        ((CheckBox) settings.findViewById(R.id.widgetQuote)).setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();

        // The pager is looked up again after idling, so the count is read from the view the tab
        // shows now.
        cards = tab.requireView().findViewById(R.id.mainWidgetPager);
        assertEquals(1, cards.getAdapter().getItemCount());
    }

    @Test
    public void journalTabHasADotForEachCardAndMarksTheOneShown() {
        MainActivity main = startMain();   // a new user: no memory of this day, so no memory card
        Fragment tab = pickTab(main, R.id.tabJournal);
        ViewPager2 cards = tab.requireView().findViewById(R.id.mainWidgetPager);
        // The dot indicator is a RecyclerView with one child per card.
        RecyclerView dots = laidOut(tab.requireView().findViewById(R.id.mainWidgetIndicator));
        assertEquals(2, dots.getChildCount());

        cards.setCurrentItem(1, false);   // the quote
        laidOut(dots);
        assertFalse(dots.getChildAt(0).isSelected());
        assertTrue(dots.getChildAt(1).isSelected());
        // Clicking a dot moves the pager to that card.
        dots.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, cards.getCurrentItem());
    }

    /** The device's calendar: one timed event, "Dentist", now. */
    public static class CalendarProvider extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] columns, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            cursor.addRow(new Object[] {"Dentist", 0, System.currentTimeMillis(), System.currentTimeMillis() + 3600000, 0xff0000ff});
            return cursor;
        }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void calendarCardShowsTodaysEventsOnceTheCalendarIsAllowed() throws InterruptedException {
        // The provider is registered under the calendar authority, so the card's queries reach it
        // instead of a real calendar.
        Robolectric.buildContentProvider(CalendarProvider.class).create("com.android.calendar");
        MainActivity main = startMain();   // a new user: the calendar card asks for the calendar
        // The first child fragment of the journal tab is taken to be the calendar card.
        Fragment card = pickTab(main, R.id.tabJournal).getChildFragmentManager().getFragments().get(0);
        android.widget.LinearLayout events = card.requireView().findViewById(R.id.events);
        // The count is taken before permission is given, so the new event can be found by its
        // index after the old rows.
        int shown = events.getChildCount();

        // The permission is granted in the shadow app first, then main is told the result as if
        // the system dialog had answered.
        shadowOf(GridDiaryApp.getInstance()).grantPermissions(android.Manifest.permission.READ_CALENDAR);
        main.onRequestPermissionsResult(1002, new String[] {android.Manifest.permission.READ_CALENDAR},
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        // Polls every 100 ms, for up to 50 rounds, until a row is added.
        for (int i = 0; i < 50 && events.getChildCount() == shown; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(shown + 1, events.getChildCount());
        assertEquals("Dentist", ((TextView) events.getChildAt(shown).findViewById(R.id.eventContent)).getText().toString());
    }

    /** The calendar's day view showing this day of the month, or null. */
    static TextView dayView(View root, int day) {
        // Returns the first matching day text found depth first, in child order.
        if (root instanceof TextView && root.getId() == R.id.dayText
                && ((TextView) root).getText().toString().equals(String.valueOf(day))) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = dayView(group.getChildAt(i), day);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the calendar in this page marks the day, waiting for its query off the main thread. */
    static boolean marked(Fragment calendar, int day) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TextView view = dayView(calendar.requireView(), day);
            // A marked day is drawn with white text; any other color counts as unmarked.
            if (view != null && view.getCurrentTextColor() == android.graphics.Color.WHITE) return true;
            Thread.sleep(100);
        }
        return false;
    }

    @Test
    public void calendarMarksTheDaysThatHaveEntries() throws InterruptedException {
        LocalDate today = LocalDate.now();
        // The other day is 1, or 2 when today is the 1st, so it differs from today and exists in
        // every month.
        int other = today.getDayOfMonth() == 1 ? 2 : 1;
        saveEntry("e1", today.getYear(), today.getMonthValue(), today.getDayOfMonth(), "today");
        MainActivity main = startMain();

        Fragment calendar = pickTab(main, R.id.tabCalendar);
        assertTrue(marked(calendar, today.getDayOfMonth()));
        // Only today has an entry, so the other day must not be drawn white.
        assertTrue(dayView(calendar.requireView(), other).getCurrentTextColor() != android.graphics.Color.WHITE);

        calendar.requireView().findViewById(R.id.yearBarFloat).performClick();   // the year's journal choices
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(calendar.getChildFragmentManager().getFragments().get(0)
                instanceof io.sumi.griddiary.fragment.bottomsheet.JournalChoicesFragment);

        ((View) dayView(calendar.requireView(), today.getDayOfMonth()).getParent()).performClick();   // the day's
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> sheets = calendar.getChildFragmentManager().getFragments();
        // The day sheet is the last fragment added; its title is the date in Joda's medium format
        // for the default locale.
        assertEquals(new org.joda.time.LocalDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth())
                        .toString(org.joda.time.format.DateTimeFormat.mediumDate()),
                ((TextView) sheets.get(sheets.size() - 1).requireView().findViewById(R.id.title)).getText().toString());
    }

    /** The color of the calendar's floating year bar once its query has answered. */
    static int yearBarColor(Fragment calendar, int before) throws InterruptedException {
        TextView bar = calendar.requireView().findViewById(R.id.yearBarFloat);
        // Waits until the color changes from the given one, then returns whatever color is showing
        // after at most 50 rounds.
        for (int i = 0; i < 50 && bar.getCurrentTextColor() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return bar.getCurrentTextColor();
    }

    @Test
    public void calendarsYearBarFollowsTheEntryFilter() throws InterruptedException {
        Map<String, Object> journal = new HashMap<>();
        journal.put("type", "Journal");
        journal.put("title", "Art");
        save(GridDiaryApp.getInstance().getDatabase(), "j2", journal);
        Map<String, Object> year = new HashMap<>();
        // The entry has a year-only slot in j1, so the current year has an entry under the
        // unfiltered view.
        year.put("year", LocalDate.now().getYear());
        Map<String, Object> entry = new HashMap<>();
        entry.put("type", "Entry");
        entry.put("journal", "j1");
        entry.put("slot", year);
        save(GridDiaryApp.getInstance().getDatabase(), "y1", entry);
        MainActivity main = startMain();
        Fragment calendar = pickTab(main, R.id.tabCalendar);
        // Passing 0 as the earlier color waits for any non-zero color; white means the year has an
        // entry.
        assertEquals(android.graphics.Color.WHITE, yearBarColor(calendar, 0));

        main.getEntryStore().setEntryParams(new EntryParams("j2", null, null));   // Art has no entry of the year
        org.greenrobot.eventbus.EventBus.getDefault().post(new FilterChangeEvent());
        // This time the wait starts from white, and the bar must move away from it once Art, with
        // no entry this year, is chosen.
        assertTrue(yearBarColor(calendar, android.graphics.Color.WHITE) != android.graphics.Color.WHITE);
    }

    @Test
    public void meTabShowsTheUserAndOpensItsScreens() {
        saveEntry("e1", 2024, 3, 5, "a walk");
        // A free plan with no expiry date; the tab must show the free-version text.
        SessionHolder2.currentUser = new Login.DataBasic("u1", "a@b.c", "Ann", "free", null, true);
        try {
            MainActivity main = startMain();
            Fragment me = pickTab(main, R.id.tabMe);
            assertEquals("Ann", ((TextView) me.requireView().findViewById(R.id.userName)).getText().toString());
            assertEquals(main.getString(R.string.premium_free_version),
                    ((TextView) me.requireView().findViewById(R.id.expireDate)).getText().toString());

            // The two arrays run in parallel: button i must start screen i.
            int[] buttons = {R.id.buttonData, R.id.buttonTemplates, R.id.buttonQuotes, R.id.buttonAbout};
            Class<?>[] screens = {DataActivity.class, io.sumi.griddiary.activity.TemplateListActivity.class, QuoteListActivity.class, AboutActivity.class};
            for (int i = 0; i < buttons.length; i++) {
                me.requireView().findViewById(buttons[i]).performClick();
                assertEquals(screens[i].getName(),
                        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }
        } finally {
            SessionHolder2.currentUser = null;
        }
    }
}
