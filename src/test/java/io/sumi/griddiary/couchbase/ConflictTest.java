/*
 * Builds conflicting revisions of single documents and checks that the app has merged them once
 * the save returns, while MainActivity runs. conflict() makes the two branches, and each block
 * then checks one merge rule. Differing texts are joined with a conflict separator, and a text
 * that extends the other is kept whole. With a key on the device, encrypted texts are merged as
 * plain text and stored encrypted again. The tags of an entry are united.
 */
package io.sumi.griddiary.couchbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.SavedRevision;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary.CryptoState;
import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.MainActivity;
import io.sumi.griddiary.SharedUtils;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConflictTest {

    /** Two edits of one saved revision, as two devices make them: the second one a conflicting branch. */
    static Document conflict(Database db, String id, Map<String, Object> first, String key, Object mine, Object theirs) {
        // The common parent of both branches, saved through DataLayerTest.save.
        SavedRevision base = DataLayerTest.save(db, id, first).getCurrentRevision();
        UnsavedRevision here = base.createRevision();
        here.getProperties().put(key, mine);
        here.save();
        UnsavedRevision elsewhere = base.createRevision();
        elsewhere.getProperties().put(key, theirs);
        // save(true) allows a conflict: the second child of the same parent becomes a sibling
        // branch instead of the save failing.
        elsewhere.save(true);
        return db.getExistingDocument(id);
    }

    @Test
    public void conflictsAreMergedWhileTheMainScreenRuns() {
        CryptoState.encryptionKey = null;   // no end-to-end password on this device: texts stay plain
        // The main screen is set up first, because the merging is expected to happen while it
        // runs.
        Robolectric.buildActivity(MainActivity.class).setup();
        Database db = GridDiaryApp.getInstance().getDatabase();

        // two different texts are both kept, the conflict separator between them
        Document grid = conflict(db, "grid-1", DataLayerTest.slot("type", "Grid", "content", "start"), "content", "mine", "theirs");
        // A single live leaf means the two branches were resolved into one revision.
        assertEquals(1, grid.getLeafRevisions().stream().filter(r -> !r.isDeletion()).count());
        String content = (String) grid.getProperties().get("content");
        // Either branch may come first, so both orders are accepted.
        assertTrue(content, content.equals("mine\n\n=== Conflict ===\n\ntheirs") || content.equals("theirs\n\n=== Conflict ===\n\nmine"));

        // a text that only adds to the other one wins whole
        grid = conflict(db, "grid-2", DataLayerTest.slot("type", "Grid", "content", "a"), "content", "a b", "a b c");
        // "a b" is a prefix of "a b c", so the longer text is kept without a separator.
        assertEquals("a b c", grid.getProperties().get("content"));

        // with the key on the device, two encrypted texts are joined as plain texts and stored encrypted
        byte[] key = CryptoState.encryptionKey = new byte[32];
        grid = conflict(db, "grid-3", DataLayerTest.slot("type", "Grid", "content", SharedUtils.encodeStringOrKeep("start", key)), "content",
                SharedUtils.encodeStringOrKeep("mine", key), SharedUtils.encodeStringOrKeep("theirs", key));
        content = (String) grid.getProperties().get("content");
        assertTrue(content, content.startsWith("__GRID_ENCRYPTED__:")
                && SharedUtils.decryptStringOrKeep(content, key).matches("(mine|theirs)\n\n=== Conflict ===\n\n(mine|theirs)"));
        // Reset so that the merges after this run without a key.
        CryptoState.encryptionKey = null;

        // an entry keeps the tags of both
        Document entry = conflict(db, "entry-1", DataLayerTest.slot("type", "Entry", "tags", Arrays.asList("t1")), "tags",
                Arrays.asList("t1", "t2"), Arrays.asList("t1", "t3"));
        assertEquals(1, entry.getLeafRevisions().stream().filter(r -> !r.isDeletion()).count());
        // {t1, t2} and {t1, t3} unite to t1, t2, t3, with t1 counted once.
        assertEquals(3, ((java.util.List<?>) entry.getProperties().get("tags")).size());
    }
}
