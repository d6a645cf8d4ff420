/*
 * Exercises the app's data layer over the Couchbase Lite database under Robolectric. The helpers
 * save, entry and slot build and store raw property maps. The tests then read them back through
 * the Entry model, through BaseQuery live queries tied to an activity lifecycle, and through
 * TagQuery and JournalQuery with their sort settings. Re-sorting is triggered by EventBus posts,
 * and results stop once the owning screen is destroyed. A last test checks that signing up moves
 * the diary to a database named for the user. With an unreadable session, the shared database is
 * opened again.
 */
package io.sumi.griddiary.couchbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.UnsavedRevision;
import com.couchbase.lite.View;

import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.PreferenceStore3;
import io.sumi.griddiary.SessionHolder2;
import io.sumi.griddiary.activity.LoginActivity;
import io.sumi.griddiary.TagSortChangedEvent;
import io.sumi.griddiary.EmptyPlaceholder;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.couchbase.models.Tag;
import io.sumi.griddiary.couchbase.query.BaseQuery;
import io.sumi.griddiary.couchbase.query.JournalQuery;
import io.sumi.griddiary.couchbase.query.TagQuery;
import io.sumi.griddiary.types.ItemSortConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Merges the given properties over the document's current ones and saves them as a new
     * revision; the id is created if absent, and the same Document is returned for further reads.
     */
    static Document save(Database db, String id, Map<String, Object> properties) {
        Document doc = db.getDocument(id);
        UnsavedRevision revision = doc.createRevision();
        revision.getProperties().putAll(properties);
        revision.save();
        return doc;
    }

    /**
     * Entry properties with the given journal and slot map; grids are always g1 and g2.
     */
    static Map<String, Object> entry(String journal, Map<String, Object> slot) {
        Map<String, Object> p = new HashMap<>();
        p.put("type", "Entry");
        p.put("journal", journal);
        p.put("slot", slot);
        p.put("grids", Arrays.asList("g1", "g2"));
        return p;
    }

    /**
     * Reads alternating key and value arguments, so slot("year", 2024, "month", 3) gives
     * {year=2024, month=3}. An odd count throws ArrayIndexOutOfBoundsException, and a non-String
     * key throws ClassCastException.
     */
    static Map<String, Object> slot(Object... pairs) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    @Test
    public void entrySavedInTheAppDatabaseReadsBackAsItsModel() {
        Database db = GridDiaryApp.getInstance().getDatabase();
        save(db, "entry-1", entry("journal-1", slot("year", 2024, "month", 3, "day", 5)));

        // The model is built from the raw property map alone, the id included.
        Entry entry = Entry.fromRow(db.getExistingDocument("entry-1").getProperties());
        assertEquals("entry-1", entry.getId());
        assertEquals("journal-1", entry.getJournal());
        assertEquals(Arrays.asList("g1", "g2"), entry.getGrids());
        assertTrue(entry.getSlot() instanceof Entry.DaySlot);
        // The constructor takes day, month, year: stored year 2024, month 3, day 5 become
        // DaySlot(5, 3, 2024).
        assertEquals(new Entry.DaySlot(5, 3, 2024), entry.getSlot());
        assertEquals(Entry.Slot.Category.DAY, entry.getSlot().getCategory());

        // "week" outranks "month"; a year alone is a year slot; no year, no slot
        assertEquals(Entry.Slot.Category.WEEK, Entry.Slot.fromRow(slot("year", 2024, "week", 9, "month", 2)).getCategory());
        assertEquals(Entry.Slot.Category.YEAR, Entry.Slot.fromRow(slot("year", 2024)).getCategory());
        assertNull(Entry.Slot.fromRow(slot("month", 2)));

        db.getExistingDocument("entry-1").delete();
        assertNull(db.getExistingDocument("entry-1"));
    }

    /** Entries of one journal, by slot year, through the app's own live query class. */
    static final class JournalEntries extends BaseQuery {
        /**
         * Name of the Couchbase Lite view the query reads.
         */
        final String view;
        /**
         * One element per delivery of results: the row count at that moment.
         */
        final List<Integer> counts = new ArrayList<>();

        JournalEntries(AppCompatActivity activity, String view) {
            // The lifecycle lets BaseQuery end the live query when the screen is destroyed, which
            // the test checks through liveQuery becoming null.
            super(activity.getLifecycle());
            this.view = view;
            rowsListener = rows -> counts.add(rows.getCount());
        }

        @Override
        public Query createQuery() {
            Query query = GridDiaryApp.getInstance().getDatabase().getView(view).createQuery();
            // Only rows whose emitted key is "journal-1" are returned.
            query.setKeys(Arrays.asList("journal-1"));
            return query;
        }
    }

    @Test
    public void liveQueryFollowsChangesUntilItsScreenIsDestroyed() {
        Database db = GridDiaryApp.getInstance().getDatabase();
        View view = db.getView("entries-by-journal");
        // Emits the journal id as key and the slot year as value; "1" is the map version.
        view.setMap((doc, emitter) -> emitter.emit(doc.get("journal"), ((Map<?, ?>) doc.get("slot")).get("year")), "1");
        save(db, "e1", entry("journal-1", slot("year", 2023)));
        save(db, "e2", entry("journal-2", slot("year", 2023)));

        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        JournalEntries query = new JournalEntries(screen.get(), "entries-by-journal");
        // Rows are filtered after the query runs: only years of 2023 or later count.
        query.postFilter = row -> ((Number) row.getValue()).intValue() >= 2023;
        // The first delivery has one row: e1, since e2 belongs to journal-2.
        query.start();
        save(db, "e3", entry("journal-1", slot("year", 2024)));
        save(db, "e4", entry("journal-1", slot("year", 2020)));   // filtered out: no new rows
        save(db, "e5", entry("journal-2", slot("year", 2024)));   // other journal: no new rows
        // e3 raised the count to 2. e4 fails the filter and e5 has the other key, so neither added
        // a delivery.
        assertEquals(Arrays.asList(1, 2), query.counts);

        QueryEnumerator rows = query.liveQuery.getRows();
        // Both rows share the key "journal-1", and e1 comes first.
        assertEquals("e1", rows.getRow(0).getSourceDocumentId());

        screen.destroy();
        // Destroying the screen ends the live query, so the later save e6 adds no delivery.
        assertNull(query.liveQuery);
        save(db, "e6", entry("journal-1", slot("year", 2025)));
        assertEquals(2, query.counts.size());
    }

    @Test
    public void queryOnAViewWithoutMapFunctionDeliversNothing() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The view is never given a map function, and the started query delivers nothing even
        // after a save.
        JournalEntries query = new JournalEntries(screen.get(), "never-defined");
        query.start();
        save(GridDiaryApp.getInstance().getDatabase(), "e1", entry("journal-1", slot("year", 2023)));
        assertTrue(query.counts.isEmpty());
    }

    @Test
    public void tagQueryCountsTheEntriesOfEachTagInTheChosenOrder() {
        Database db = GridDiaryApp.getInstance().getDatabase();
        save(db, "t1", slot("type", "Tag", "title", "work", "createdAt", "2024-01-01"));
        save(db, "t2", slot("type", "Tag", "title", "home", "createdAt", "2024-02-01"));
        save(db, "t3", slot("type", "Tag", "title", "gone", "createdAt", "2024-03-01"));
        save(db, "e1", slot("type", "Entry", "tags", Arrays.asList("t1", "t2")));
        save(db, "e2", slot("type", "Entry", "tags", Arrays.asList("t1")));
        save(db, "e3", slot("type", "Entry", "tags", Arrays.asList("t3")));
        // Deleting t3 leaves e3 in place, but the deleted tag is absent from the results.
        db.getExistingDocument("t3").delete();   // its entry stays; the tag is left out

        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        List<String> seen = new ArrayList<>();
        TagQuery query = new TagQuery(screen.get().getLifecycle());
        query.setListener(tags -> {
            StringBuilder text = new StringBuilder();
            for (Tag tag : tags) {
                text.append(tag.getTitle()).append(':').append(tag.getEntryCount()).append(' ');
            }
            seen.add(text.toString().trim());
        });
        query.start();
        // Default order is creation time, ascending: work has entries e1 and e2, home only e1.
        assertEquals("work:2 home:1", seen.get(seen.size() - 1));   // by creation, ascending

        // The sort settings are static; they are saved and then applied through a
        // TagSortChangedEvent post.
        ItemSortConfig.Companion.TAG().setSource(ItemSortConfig.SortSource.ENTRY_COUNT);
        ItemSortConfig.Companion.TAG().setDirection(ItemSortConfig.SortDirection.ASC);
        ItemSortConfig.Companion.saveTag();
        EventBus.getDefault().post(new TagSortChangedEvent());
        assertEquals("home:1 work:2", seen.get(seen.size() - 1));

        // e4 lists t2 twice, yet home goes from 1 to 3 across e4 and e5, so an entry counts at
        // most once per tag.
        save(db, "e4", slot("type", "Entry", "tags", Arrays.asList("t2", "t2")));
        save(db, "e5", slot("type", "Entry", "tags", Arrays.asList("t2")));
        // Still sorted by entry count, ascending: 2 before 3.
        assertEquals("work:2 home:3", seen.get(seen.size() - 1));

        screen.destroy();
        int results = seen.size();
        EventBus.getDefault().post(new TagSortChangedEvent());
        // After destroy, a sort event produces no new result.
        assertEquals(results, seen.size());
    }

    @Test
    public void journalQueryLeavesOutJournalsBeingEncryptedAndKeepsTheOnesOfItsCategory() {
        Database db = GridDiaryApp.getInstance().getDatabase();
        save(db, "j1", slot("type", "Journal", "title", "Days", "createdAt", "2", "categoriesRawValue", Arrays.asList(0)));
        save(db, "j2", slot("type", "Journal", "title", "All", "createdAt", "1", "categoriesRawValue", Arrays.asList(0, 1, 2, 3)));
        // encryptionStatus 1 keeps j3, and the entry e3 that points to it, out of every result.
        save(db, "j3", slot("type", "Journal", "title", "Locked", "createdAt", "0", "encryptionStatus", 1));
        save(db, "e1", entry("j1", slot("year", 2024, "month", 1, "day", 1)));
        save(db, "e2", entry("j1", slot("year", 2024, "month", 1, "day", 2)));
        save(db, "e3", entry("j3", slot("year", 2024)));

        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        List<String> all = new ArrayList<>();
        // A null category lists journals of every category.
        JournalQuery query = new JournalQuery(screen.get().getLifecycle(), null);
        query.setListener(journals -> all.add(titles(journals)));
        query.start();
        // createdAt "1" sorts before "2", so All comes first; Days counts its two entries.
        assertEquals("All:0 Days:2", all.get(all.size() - 1));

        // A custom order follows sortedList and reaches the query through an EmptyPlaceholder
        // post.
        ItemSortConfig.Companion.INSTANCE().setSource(ItemSortConfig.SortSource.CUSTOM);
        ItemSortConfig.Companion.INSTANCE().setSortedList(Arrays.asList("j1", "j2"));
        ItemSortConfig.Companion.save();
        EventBus.getDefault().post(new EmptyPlaceholder());
        assertEquals("Days:2 All:0", all.get(all.size() - 1));

        List<String> days = new ArrayList<>();
        JournalQuery dayJournals = new JournalQuery(screen.get().getLifecycle(), Entry.Slot.Category.DAY);
        dayJournals.setListener(journals -> days.add(titles(journals)));
        dayJournals.start();
        // A single delivery containing only j1.
        assertEquals(Arrays.asList("Days:2"), days);
    }

    /**
     * Formats journals as "title:count", separated by single spaces.
     */
    static String titles(List<Journal> journals) {
        StringBuilder text = new StringBuilder();
        for (Journal journal : journals) {
            text.append(journal.getTitle()).append(':').append(journal.getEntryCount()).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void aSignedInMembersDiaryIsKeptInTheirOwnDatabase() throws Exception {
        GridDiaryApp app = GridDiaryApp.getInstance();
        // Saved in the database in use before anyone signs in.
        save(app.getDatabase(), "entry-1", entry("journal-1", slot("year", 2024)));
        // EXTRA_IS_LOGIN false opens the form in sign-up mode.
        LoginActivity signUp = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra(LoginActivity.EXTRA_IS_LOGIN, false)).setup().get();
        signUp.nameField.setText("Ann");
        signUp.emailField.setText("diary.owner@example.org");
        signUp.passwordField.setText("secret1");
        signUp.submitButton.performClick();
        // Waits up to 200 rounds of 10 ms for the screen to finish after a successful sign-up; if
        // it never does, the assertions below fail instead.
        for (int i = 0; i < 200 && !signUp.isFinishing(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        app.openDatabase();   // as the app opens it when it next starts
        // The database name carries the signed-in user's id, and the earlier entry is not in it.
        assertEquals("grid-diary2-" + SessionHolder2.currentUser.getId(), app.getDatabase().getName());
        assertNull(app.getDatabase().getExistingDocument("entry-1"));

        // Stores an unreadable session, so the next open falls back to the shared "grid-diary2"
        // database, where the entry still is.
        new PreferenceStore3("io.sumi.griddiary.auth", 0).set("{not a session");
        app.openDatabase();
        assertEquals("grid-diary2", app.getDatabase().getName());
        assertNotNull(app.getDatabase().getExistingDocument("entry-1"));
        // Clears the static session, so later tests start signed out.
        SessionHolder2.currentUser = null;
        SessionHolder2.loginData = null;
    }
}
