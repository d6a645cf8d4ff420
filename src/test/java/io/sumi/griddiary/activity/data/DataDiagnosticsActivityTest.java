/*
 * Robolectric tests for the diagnostics screen and its lists of dangling references. The tests
 * also provide open and fromDataScreen, which other tests use to reach screens. The tests save
 * documents that refer to ids that were never saved and check the counts on the diagnostics screen
 * and the rows of each list. They then tap a row's delete button, confirm the dialog and check the
 * stored documents. open taps a button, asserts that the started intent names the expected
 * activity, and builds that activity from the intent.
 */
package io.sumi.griddiary.activity.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary2.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DataDiagnosticsActivityTest {

    /** The texts of the list's first row, joined. */
    static String firstRow(Activity list, int... ids) {
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 1000);
        // The result starts with the adapter's item count and a colon, then adds the texts of row
        // 0 for each given id. With no ids it is just "0:" or "2:", which the tests use to check a
        // list's size.
        StringBuilder row = new StringBuilder(recycler.getAdapter().getItemCount() + ":");
        for (int id : ids) {
            row.append(" ").append(((TextView) recycler.getChildAt(0).findViewById(id)).getText());
        }
        return row.toString();
    }

    /** The screen that the given button of from opens, started with the intent it sent. */
    public static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the button opened a different screen than expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that the given button of the data tools screen opens. */
    public static <T extends Activity> T fromDataScreen(int button, Class<T> screen) {
        // Builds a new DataActivity on each call, so each caller starts from a freshly set up data
        // tools screen.
        return open(Robolectric.buildActivity(DataActivity.class).setup().get(), button, screen);
    }

    @Test
    public void diagnosticsAndDanglingListsShowWhatIsBroken() {
        DataExportActivityTest.save("grid-1", DataExportActivityTest.props("type", "Grid", "entry", "entry-1",
                "attachments", Arrays.asList("gone-attachment")));
        DataExportActivityTest.save("entry-1", DataExportActivityTest.props("type", "Entry", "journal", "j",
                "slot", DataExportActivityTest.props("year", 2024), "grids", Arrays.asList("grid-1", "gone-grid")));
        DataExportActivityTest.save("template-1", DataExportActivityTest.props("type", "Template", "title", "Daily",
                "grids", Arrays.asList("gone-template-grid")));

        Activity data = Robolectric.buildActivity(DataActivity.class).setup().get();
        Activity diagnostics = open(data, R.id.buttonDiagnostics, DataDiagnosticsActivity.class);
        String summary = ((TextView) diagnostics.findViewById(R.id.diagnostics)).getText().toString();
        // Three documents were saved. entry-1 refers to gone-grid and the template refers to
        // gone-template-grid, which gives two missing grids. grid-1 lists gone-attachment, which
        // gives one missing attachment. No journal document exists.
        assertEquals("Documents: 3\nJournals: 0\nEntries: 1\nTemplates: 1\nGrids: 1\nMissing grids: 2\nMissing attachments: 1", summary);

        Activity grids = open(diagnostics, R.id.buttonDanglingGrids, DanglingGridListActivity.class);
        // Shows one row, where the entry's title is shown as 2024, its slot's only field, followed
        // by the missing grid id.
        assertEquals("1: 2024 gone-grid", firstRow(grids, R.id.gridTitle, R.id.gridId));
        Activity templateGrids = open(diagnostics, R.id.buttonDanglingTemplateGrids, DanglingGridListActivity.class);
        assertEquals("1: Daily gone-template-grid", firstRow(templateGrids, R.id.gridTitle, R.id.gridId));
        Activity attachments = open(diagnostics, R.id.buttonDanglingAttachments, DanglingAttachmentListActivity.class);
        assertEquals("1: 2024 grid-1 gone-attachment", firstRow(attachments, R.id.entryTitle, R.id.gridId, R.id.attachmentId));
    }

    /** Clicks the given button of the list's first row, then the confirmation's positive button. */
    static void confirmOnFirstRow(Activity list, int button) {
        // Called without ids only to lay out the list, so row 0 exists before its button is
        // tapped.
        firstRow(list);
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(button).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirmation, so the deletion and the list refresh finish
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Object property(String id, String key) {
        // Reads one stored property of document id.
        return GridDiaryApp.getInstance().getDatabase().getDocument(id).getProperties().get(key);
    }

    @Test
    public void theUserDeletesWhatTheDanglingListsShow() {
        DataExportActivityTest.save("grid-1", DataExportActivityTest.props("type", "Grid", "entry", "entry-1",
                "content", "a![](attachment://gone-1.jpg)", "attachments", Arrays.asList("gone-1", "gone-2", "gone-3")));
        DataExportActivityTest.save("entry-1", DataExportActivityTest.props("type", "Entry", "journal", "j",
                "slot", DataExportActivityTest.props("year", 2024), "grids", Arrays.asList("grid-1", "gone-grid")));
        DataExportActivityTest.save("template-1", DataExportActivityTest.props("type", "Template", "title", "Daily",
                "grids", Arrays.asList("gone-template-grid")));
        Activity diagnostics = fromDataScreen(R.id.buttonDiagnostics, DataDiagnosticsActivity.class);

        Activity grids = open(diagnostics, R.id.buttonDanglingGrids, DanglingGridListActivity.class);
        confirmOnFirstRow(grids, R.id.buttonDeleteGrid);
        assertEquals("0:", firstRow(grids));
        // Deleting the dangling grid removes gone-grid from entry-1's grid list and keeps grid-1.
        assertEquals(Arrays.asList("grid-1"), property("entry-1", "grids"));
        Activity templates = open(diagnostics, R.id.buttonDanglingTemplateGrids, DanglingGridListActivity.class);
        confirmOnFirstRow(templates, R.id.buttonDeleteEntry);
        assertEquals("0:", firstRow(templates));
        // On the template list, the delete-entry button removes the whole template document rather
        // than one reference.
        assertEquals(null, GridDiaryApp.getInstance().getDatabase().getExistingDocument("template-1"));

        Activity attachments = open(diagnostics, R.id.buttonDanglingAttachments, DanglingAttachmentListActivity.class);
        confirmOnFirstRow(attachments, R.id.buttonDeleteAttachment);
        // Deleting gone-1 leaves two rows, with gone-2 now first, and the next assert shows that
        // its attachment link was also cut from the content, leaving "a".
        assertEquals("2: grid-1 gone-2", firstRow(attachments, R.id.gridId, R.id.attachmentId));
        assertEquals("a", property("grid-1", "content"));
        // The delete-all button clears the remaining references, so grid-1's attachments become an
        // empty list.
        confirmOnFirstRow(attachments, R.id.buttonDeleteAll);
        assertEquals("0:", firstRow(attachments));
        assertEquals(Arrays.asList(), property("grid-1", "attachments"));
    }

    @Test
    public void deleteAllTakesTheMissingPhotoOutOfAnEncryptedJournalsGrid() throws Exception {
        // The content is encrypted below with this same key, and the key is set globally so the
        // repair code can read and write it; finally clears it again.
        byte[] key = io.sumi.griddiary.CryptoState.encryptionKey = new byte[32];
        try {
            DataExportActivityTest.save("journal-1", DataExportActivityTest.props("type", "Journal", "title", "Secret", "encryptionStatus", 2));
            DataExportActivityTest.save("entry-1", DataExportActivityTest.props("type", "Entry", "journal", "journal-1",
                    "slot", DataExportActivityTest.props("year", 2024), "grids", Arrays.asList("grid-1")));
            DataExportActivityTest.save("grid-1", DataExportActivityTest.props("type", "Grid", "entry", "entry-1", "attachments", Arrays.asList("gone-1"),
                    "content", io.sumi.griddiary.SharedUtils.encodeStringOrKeep("a![](attachment://gone-1.jpg)", key)));
            // The list is reached from the repair screen that DataRepairActivityTest opens from
            // the launcher, not from the diagnostics screen.
            Activity attachments = open(DataRepairActivityTest.openRepairFromLauncher(), R.id.buttonInvalidAttachments, DanglingAttachmentListActivity.class);
            confirmOnFirstRow(attachments, R.id.buttonDeleteAll);
            String stored = (String) property("grid-1", "content");
            // After delete-all, the content must still be stored encrypted and must decrypt to
            // "a", with the missing photo's link removed.
            assertEquals(Arrays.asList(true, "a"), Arrays.asList(stored.startsWith("__GRID_ENCRYPTED__:"),
                    io.sumi.griddiary.SharedUtils.decryptStringOrKeep(stored, key)));
        } finally {
            io.sumi.griddiary.CryptoState.encryptionKey = null;
        }
    }
}
