/*
 * Drives, end to end under Robolectric, the bottom sheet that moves or copies a diary entry to
 * another slot or journal. Each test seeds journals and entries directly into the app database and
 * opens the sheet from a running main activity. It then walks the sheet's nested navigation pages
 * by clicking views, presses move, and waits for the sheet to close. The result is read back from
 * the database: a moved entry is saved under an id built from journal and slot and removed at its
 * old id, while a copy leaves the original in place. The main looper is idled after every click so
 * that navigation and fragment transactions settle before the next lookup.
 */
package io.sumi.griddiary.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.MainActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryDaySlotFragment;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMonthGridFragment;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveNavFragment;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryWeekGridFragment;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryYearGridFragment;
import io.sumi.griddiary2.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntryMoveTest {

    /**
     * Seeds a document by saving one new revision with these properties added. Tests call it
     * before building the activity, so the sheet sees the data on its first query.
     */
    private static void save(String id, Map<String, Object> properties) {
        com.couchbase.lite.UnsavedRevision revision = GridDiaryApp.getInstance().getDatabase().getDocument(id).createRevision();
        revision.getProperties().putAll(properties);
        revision.save();
    }

    /**
     * Builds a map from alternating key and value arguments: map("a", 1, "b", 2) gives {a=1, b=2}.
     * An odd count throws on the missing last value, and a key that is not a String fails the
     * cast.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    /**
     * Runs every task now due on the main looper. Showing the sheet, navigating and acting on a
     * pick are all posted there, and they take no effect until the looper idles.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the page the sheet currently shows. The NavHostFragment in the entryMoveNav
     * container keeps its pages in its own child manager, and the last fragment listed there is
     * taken as the visible one.
     */
    private static Fragment page(Fragment sheet) {
        List<Fragment> pages = ((NavHostFragment) sheet.getChildFragmentManager().findFragmentById(R.id.entryMoveNav)).getChildFragmentManager().getFragments();
        return pages.get(pages.size() - 1);
    }

    /**
     * Reads an entry back through the model's row parser. getExistingDocument gives null for an
     * absent id, so calling this on a removed id throws instead of returning an empty entry.
     */
    private static Entry entry(String id) {
        return Entry.fromRow(GridDiaryApp.getInstance().getDatabase().getExistingDocument(id).getProperties());
    }

    @Test
    public void movesAnEntryToAnotherDayAndJournal() {
        save("home", map("type", "Journal", "title", "Home"));
        save("work", map("type", "Journal", "title", "Work"));
        save("e1", map("type", "Entry", "journal", "home", "slot", map("year", 2024, "month", 5, "day", 1), "grids", Collections.emptyList()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Entry entry = entry("e1");
        // The sheet is found again by this companion tag. The wait loops below also use the tag to
        // notice that the sheet was dismissed.
        String tag = EntryMoveNavFragment.Companion.getTag();
        // The last argument is false here, for a move, and true in the copy test, where the
        // original entry is expected to stay put.
        EntryMoveNavFragment.Companion.newInstance(entry.getJournal(), entry.getSlot(), false).show(activity.getSupportFragmentManager(), tag);
        idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The first page is the overview, and its date row shows the entry's current slot.
        assertEquals("1 May 2024", ((TextView) page(sheet).requireView().findViewById(R.id.moveSlot)).getText().toString());

        // The date row opens the day page; a day cell's click picks its slot and steps back.
        page(sheet).requireView().findViewById(R.id.moveSlot).performClick();
        idle();
        ((EntryDaySlotFragment) page(sheet)).getSlotProvider().onSlotSelected(new Entry.DaySlot(3, 5, 2024));
        idle();

        // The journal row opens the journals; picking one steps back to the overview.
        page(sheet).requireView().findViewById(R.id.moveJournal).performClick();
        idle();
        RecyclerView list = page(sheet).requireView().findViewById(R.id.list);
        // A RecyclerView binds no view holders until it is measured and laid out. 3000 px of
        // height leaves room for every journal row, so findViewHolderForAdapterPosition is
        // non-null for each position in the loop.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 3000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Only the row titled Work is clicked; the other rows are left alone.
            if (((TextView) row.findViewById(R.id.title)).getText().toString().equals("Work")) row.performClick();
        }
        idle();
        View overview = page(sheet).requireView();
        assertEquals("Work", ((TextView) overview.findViewById(R.id.moveJournal)).getText().toString());
        assertEquals("3 May 2024", ((TextView) overview.findViewById(R.id.moveSlot)).getText().toString());

        overview.findViewById(R.id.buttonMove).performClick();
        // The target slot is looked up on the database's worker, then the move runs on the main thread.
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag(tag) != null; i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            idle();
        }
        // The entry now stands at the new place's id, and nothing of it at the old place.
        assertNull(GridDiaryApp.getInstance().getDatabase().getExistingDocument("e1"));
        // The new id joins journal, year, month and day with dashes and no zero padding, so
        // journal work, month 5, day 3 gives work-2024-5-3.
        assertEquals(new Entry.DaySlot(3, 5, 2024), entry("work-2024-5-3").getSlot());
        assertEquals("work", entry("work-2024-5-3").getJournal());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void copiesAWeekEntryToAnotherWeek() {
        save("home", map("type", "Journal", "title", "Home"));
        // A week slot is stored with year and week keys only, with no month or day.
        save("w1", map("type", "Entry", "journal", "home", "slot", map("year", 2024, "week", 5), "grids", Collections.emptyList()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String tag = EntryMoveNavFragment.Companion.getTag();
        EntryMoveNavFragment.Companion.newInstance("home", entry("w1").getSlot(), true).show(activity.getSupportFragmentManager(), tag);
        idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(tag);

        // The date row of a week entry opens the week pager at the entry's year; a week cell picks its slot.
        page(sheet).requireView().findViewById(R.id.moveSlot).performClick();
        idle();
        Fragment weeks = page(sheet);
        // A page past the overview swaps the sheet's close button for back.
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.buttonBack).getVisibility());
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.buttonClose).getVisibility());
        // The week pager opens on the page for the entry's own year and titles itself with that
        // year.
        assertEquals("2024", ((TextView) weeks.requireView().findViewById(R.id.titleInfo)).getText().toString());
        EntryWeekGridFragment grid = null;
        // The pager can keep neighbouring year pages alive, so the grid is picked by its
        // extras.year argument instead of by position. If none matches, grid stays null and the
        // next use throws.
        for (Fragment f : weeks.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("extras.year") == 2024) grid = (EntryWeekGridFragment) f;
        }
        RecyclerView cells = grid.requireView().findViewById(R.id.entryMoveGrid);
        cells.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        cells.layout(0, 0, 800, 6000);
        // Adapter positions start at zero, so cell 9 is week 10. That is the slot the overview
        // text and the copy are then checked against.
        cells.findViewHolderForAdapterPosition(9).itemView.performClick();
        idle();
        View overview = page(sheet).requireView();
        // Back on the overview, the close button is visible again, reversing the swap checked
        // above.
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.buttonClose).getVisibility());
        assertEquals(new Entry.WeekSlot(10, 2024).formatted(activity), ((TextView) overview.findViewById(R.id.moveSlot)).getText().toString());

        overview.findViewById(R.id.buttonMove).performClick();
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag(tag) != null; i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            idle();
        }
        // The copy stands at the new place's id; the original keeps its place.
        assertEquals(new Entry.WeekSlot(10, 2024), entry("home-2024-w10").getSlot());
        assertEquals(new Entry.WeekSlot(5, 2024), entry("w1").getSlot());
    }

    @Test
    public void movesAMonthEntryToAnotherMonth() {
        save("home", map("type", "Journal", "title", "Home"));
        // The grid points back to its entry through its entry field, and the entry lists the
        // grid's id in grids. The move is expected to rewrite both links.
        save("g1", map("type", "Grid", "entry", "m1", "title", "Plans", "content", "a trip"));
        save("m1", map("type", "Entry", "journal", "home", "slot", map("year", 2024, "month", 3), "grids", List.of("g1")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String tag = EntryMoveNavFragment.Companion.getTag();
        EntryMoveNavFragment.Companion.newInstance("home", entry("m1").getSlot(), false).show(activity.getSupportFragmentManager(), tag);
        idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(tag);

        // The date row of a month entry opens the month pager at the entry's year; a month cell picks its slot.
        page(sheet).requireView().findViewById(R.id.moveSlot).performClick();
        idle();
        Fragment months = page(sheet);
        assertEquals("2024", ((TextView) months.requireView().findViewById(R.id.titleInfo)).getText().toString());
        EntryMonthGridFragment grid = null;
        for (Fragment f : months.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("extras.year") == 2024) grid = (EntryMonthGridFragment) f;
        }
        RecyclerView cells = grid.requireView().findViewById(R.id.entryMoveGrid);
        cells.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        cells.layout(0, 0, 800, 3000);
        // Position 7 is the eighth cell, which is month 8, so the slot becomes month 8 and the id
        // becomes home-2024-8.
        cells.findViewHolderForAdapterPosition(7).itemView.performClick();
        idle();
        View overview = page(sheet).requireView();
        assertEquals(new Entry.MonthSlot(8, 2024).formatted(activity), ((TextView) overview.findViewById(R.id.moveSlot)).getText().toString());

        overview.findViewById(R.id.buttonMove).performClick();
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag(tag) != null; i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            idle();
        }
        // The page and its grid are copied to the new place's ids and destroyed at the old one.
        Entry moved = entry("home-2024-8");
        assertEquals(new Entry.MonthSlot(8, 2024), moved.getSlot());
        // The moved entry's grid list holds a new id. Reading that document confirms that the
        // content came along and that its entry field names the new entry id.
        Map<String, Object> copied = GridDiaryApp.getInstance().getDatabase().getExistingDocument((String) moved.getGrids().get(0)).getProperties();
        assertEquals(List.of("a trip", "home-2024-8"), List.of(copied.get("content"), copied.get("entry")));
        assertNull(GridDiaryApp.getInstance().getDatabase().getExistingDocument("m1"));
        // The old grid id is gone along with the old entry.
        assertNull(GridDiaryApp.getInstance().getDatabase().getExistingDocument("g1"));
    }

    @Test
    public void movesAYearEntryToAnotherYear() {
        // The year pager's last page starts with this year; the one before holds the twelve years before it.
        int now = new org.joda.time.DateTime().getYear();
        save("home", map("type", "Journal", "title", "Home"));
        save("y1", map("type", "Entry", "journal", "home", "slot", map("year", now - 5), "grids", Collections.emptyList()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String tag = EntryMoveNavFragment.Companion.getTag();
        EntryMoveNavFragment.Companion.newInstance("home", entry("y1").getSlot(), false).show(activity.getSupportFragmentManager(), tag);
        idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(tag);

        page(sheet).requireView().findViewById(R.id.moveSlot).performClick();
        idle();
        Fragment years = page(sheet);
        // The title spans that earlier page: with a current year of 30 it would read 18 - 29.
        assertEquals((now - 12) + " - " + (now - 1), ((TextView) years.requireView().findViewById(R.id.titleInfo)).getText().toString());
        EntryYearGridFragment grid = null;
        for (Fragment f : years.getChildFragmentManager().getFragments()) {
            // That page's grid is found by the first year it holds, now - 12.
            if (f.getArguments().getInt("extras.year") == now - 12) grid = (EntryYearGridFragment) f;
        }
        RecyclerView cells = grid.requireView().findViewById(R.id.entryMoveGrid);
        cells.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        cells.layout(0, 0, 800, 3000);
        // Position 2 counts from the page's first year, so now - 12 + 2 = now - 10 is the year
        // picked.
        cells.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        View overview = page(sheet).requireView();
        assertEquals(new Entry.Slot(now - 10).formatted(activity), ((TextView) overview.findViewById(R.id.moveSlot)).getText().toString());

        overview.findViewById(R.id.buttonMove).performClick();
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag(tag) != null; i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            idle();
        }
        // A year slot's id is the journal and the year alone, such as home-2014 when now - 10 is
        // 2014.
        assertEquals(new Entry.Slot(now - 10), entry("home-" + (now - 10)).getSlot());
    }
}
