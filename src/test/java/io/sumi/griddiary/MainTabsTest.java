package io.sumi.griddiary;

import static org.junit.Assert.assertEquals;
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



import io.sumi.griddiary.activity.SearchActivity;
import io.sumi.griddiary.activity.explore.TimelineActivity;
import io.sumi.griddiary2.R;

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

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /** Saves a day entry of journal "j1" with one grid holding the text. */
    static void saveEntry(String id, int year, int month, int day, String text, String... stickers) {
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
        entry.put("stickers", Arrays.asList(stickers));
        save(db, id, entry);
    }

    static void save(Database db, String id, Map<String, Object> properties) {
        UnsavedRevision revision = db.getDocument(id).createRevision();
        revision.getProperties().putAll(properties);
        revision.save();
    }

    /** The summaries the timeline list in this root view shows, top to bottom. */
    static List<String> shownSummaries(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = root.findViewById(android.R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.content)).getText().toString());
        }
        return shown;
    }

    @Test
    public void timelineListsSavedEntriesNewestFirst() {
        saveEntry("e1", 2023, 12, 31, "new year's eve");
        saveEntry("e2", 2024, 3, 5, "a walk on the beach");
        saveEntry("e3", 2024, 1, 20, "snow in the park");

        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class,
                TimelineActivity.createIntent(GridDiaryApp.getInstance(), new EntryParams())).setup().get();

        assertEquals(Arrays.asList("a walk on the beach", "snow in the park", "new year's eve"),
                shownSummaries(timeline.getWindow().getDecorView()));
    }

    @Test
    public void searchFindsAnEntryByItsText() {
        saveEntry("e1", 2024, 3, 5, "a walk on the Beach");
        saveEntry("e2", 2024, 3, 6, "rain all day");

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(GridDiaryApp.getInstance())).setup().get();
        EditText box = search.findViewById(R.id.searchBox);
        box.setText("beach");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals(Collections.singletonList("a walk on the Beach"), shownSummaries(search.getWindow().getDecorView()));
    }
}
