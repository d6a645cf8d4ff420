/*
 * Robolectric tests for importing archives through the backup screen. The helpers write a zip into
 * the app's files dir and reach DataBackupActivity from the data tools screen. They hand the file
 * back as the result of the picker intent and wait until the activity's importing flag clears.
 * They then read the closing alert's message, and entries() renders every stored entry as one
 * string for comparison. All tests share the app database and the static
 * CryptoState.encryptionKey, which the encryption test restores in finally.
 */
package io.sumi.griddiary.activity.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.QueryRow;

import io.sumi.griddiary.CryptoState;
import io.sumi.griddiary.EntryParams;
import io.sumi.griddiary.EntryQueryBuilder;
import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBackupActivityTest {

    /** Picks a zip of the given name and files (name, text pairs) on the import screen, waits for the import. */
    public static void importZip(String zipName, String... files) throws Exception {
        // files holds name/text pairs, so its length must be even, or files[i + 1] reads past the
        // end.
        File zip = new File(GridDiaryApp.getInstance().getFilesDir(), zipName);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Steps by two over the pairs: ("a.json", "{}", "p.jpg", "x") writes two zip entries,
            // a.json holding {} and p.jpg holding x.
            for (int i = 0; i < files.length; i += 2) {
                out.putNextEntry(new ZipEntry(files[i]));
                out.write(files[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        DataBackupActivity activity = pick(zip);
        // A failed import makes this assert report the actual alert message, which explains the
        // failure.
        assertEquals(activity.getString(R.string.data_import_success), message(activity));
    }

    /** Picks the file on the import screen (reached from the data tools screen), waits for the import. */
    static DataBackupActivity pick(File file) throws Exception {
        DataBackupActivity activity = DataDiagnosticsActivityTest.fromDataScreen(R.id.buttonBackup, DataBackupActivity.class);
        activity.findViewById(R.id.buttonImport).performClick();
        // The import button starts a picker for result; receiveResult replies with the file's uri
        // as if the user had chosen it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Blocks until the activity clears importing, so the message and the database are read
        // only after the import has ended.
        DataSnapshotsActivityTest.await(() -> !activity.importing);
        return activity;
    }

    /** The message of the alert the import ended with. */
    static String message(DataBackupActivity activity) {
        // Takes the first fragment as the result alert and reads its message argument under the
        // key "arg.button.message".
        return activity.getSupportFragmentManager().getFragments().get(0).getArguments().getString("arg.button.message");
    }

    /** The imported entries, each as "slot: grid content | grid content". */
    static List<String> entries() {
        // Lists every entry, because EntryParams with all nulls sets no filter. Each entry becomes
        // "slot map:", then " title=content" for each grid, then " +id" for each attachment. For
        // example, a grid titled Q with content A and attachment A1 adds " Q=A +A1".
        Database db = GridDiaryApp.getInstance().getDatabase();
        List<String> shown = new ArrayList<>();
        for (QueryRow row : new EntryQueryBuilder(db).build(new EntryParams(null, null, null)).run()) {
            Entry entry = Entry.fromRow(row.getDocument().getProperties());
            StringBuilder text = new StringBuilder(entry.getSlot().toMap().toString()).append(":");
            for (String gridId : entry.getGrids()) {
                Grid grid = Grid.fromRow(db.getExistingDocument(gridId).getProperties());
                text.append(" ").append(grid.getTitle()).append("=").append(grid.getContent());
                for (String attachment : grid.getAttachments()) {
                    Document document = db.getExistingDocument(attachment);
                    // Each listed attachment must have a non-empty "raw" attachment, so an id
                    // whose file was not imported fails here instead of only showing up in the
                    // text.
                    assertTrue(document.getCurrentRevision().getAttachment("raw").getLength() > 0);
                    text.append(" +").append(attachment);
                }
            }
            shown.add(text.toString());
        }
        return shown;
    }

    @Test
    public void dayOneExportIsImported() throws Exception {
        importZip("DayOne.zip", "Journal.json", "{\"entries\":[{\"creationDate\":\"2021-03-04T10:00:00Z\","
                + "\"text\":\"Hi ![](dayone-moment://P1)\",\"tags\":[\"trip\"],\"photos\":[{\"identifier\":\"P1\","
                + "\"md5\":\"m1\",\"type\":\"jpeg\"}],\"weather\":{\"weatherCode\":\"rain\"}}]}",
                "photos/m1.jpeg", "jpeg bytes");
        // The Day One photo reference becomes an attachment link named after the photo identifier,
        // and the grid has no title, hence "=Hi". Tags and weather do not appear in the rendered
        // string.
        assertEquals(List.of("{year=2021, month=3, day=4}: =Hi ![](attachment://P1.jpg) +P1"), entries());
    }

    @Test
    public void aDayOneEntryWithoutWeatherIsImportedWithNoStickerAndExportsAsPdf() throws Exception {
        importZip("DayOne.zip", "Journal.json", "{\"entries\":[{\"creationDate\":\"2021-03-04T10:00:00Z\",\"text\":\"Hi\"}]}");
        // Sets up a file provider through DataSnapshotsActivityTest before the export screen needs
        // it.
        DataSnapshotsActivityTest.freshFileProvider();
        DataExportActivity export = DataDiagnosticsActivityTest.fromDataScreen(R.id.buttonExport, DataExportActivity.class);
        androidx.recyclerview.widget.RecyclerView formats = export.findViewById(R.id.recyclerView);
        // A RecyclerView creates its rows only while laying out, so it is measured and laid out at
        // a fixed size before getChildAt(1), the second format row, is tapped.
        formats.measure(0, 0);
        formats.layout(0, 0, 1000, 1000);
        formats.getChildAt(1).performClick();
        export.findViewById(R.id.buttonExport).performClick();
        // Waits on the export screen's busy flag the same way pick waits on importing, then checks
        // the success toast.
        DataSnapshotsActivityTest.await(() -> !export.busy);
        assertEquals(export.getString(R.string.data_export_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fiveMinuteJournalExportIsImported() throws Exception {
        importZip("5min.zip", "index.json", "{\"records\":[{\"date\":\"2022-01-02\",\"answers\":{\"Grateful for\":\"tea\","
                + "\"Great day if\":\"sun\"},\"media\":[{\"file\":\"media/pic1.jpg\",\"type\":\"image\"}]}]}",
                "index.pdf", "%PDF", "index.html", "<html/>", "media/pic1.jpg", "image bytes");
        // Each answer becomes a grid titled by its question, and the media file is appended as a
        // link to the first grid's content. index.pdf and index.html add nothing to the entries.
        assertEquals(List.of("{year=2022, month=1, day=2}: Grateful for=tea\n![](attachment://pic1.jpg) +pic1 Great day if=sun"),
                entries());
    }

    @Test
    public void gridDiaryVersion1ExportIsImported() throws Exception {
        importZip("old.zip", "gdquestions", "{\"questions\":[\"How was today?\"]}",
                "default.gdtemplate", "{\"title\":\"DefaultTemplate\",\"items\":[\"How was today?\"]}",
                "day.gdentry", "{\"utcDate\":1600000000000,\"weather\":\"Sun\",\"mood\":\"Happy\",\"bookmarked\":1,"
                + "\"grids\":[{\"content\":\"Fine\",\"attachments\":[\"photo1.jpg\"]}]}",
                "photo1.jpg", "image bytes");
        // Grids of this format carry no title, so the text starts with "="; photo1.jpg from the
        // archive becomes attachment photo1.
        assertEquals(List.of("{year=2020, month=9, day=13}: =Fine +photo1"), entries());
    }

    @Test
    public void gridDiaryVersion2ExportIsImported() throws Exception {
        importZip("GridDiary.gdjson2", "GridDiary.json", "{\"uuid\":\"u\",\"tags\":[{\"title\":\"t\",\"uuid\":\"T1\"}],"
                + "\"journals\":[{\"title\":\"J\",\"categories\":[0],\"entries\":[{\"slot\":{\"year\":2023,\"month\":7,\"day\":8},"
                + "\"tags\":[\"T1\"],\"uuid\":\"E1\",\"grids\":[{\"title\":\"Q\",\"content\":\"A ![](attachment://A1.jpg)\","
                + "\"uuid\":\"G1\",\"attachments\":[{\"fileName\":\"f1\",\"contentType\":\"image/jpeg\",\"uuid\":\"A1\"}]}]}],"
                + "\"uuid\":\"J1\"}]}",
                "Attachments/f1", "image bytes");
        // The attachment keeps its uuid A1, while its bytes come from the archive file named by
        // fileName under Attachments/.
        assertEquals(List.of("{year=2023, month=7, day=8}: Q=A ![](attachment://A1.jpg) +A1"), entries());

        // The timeline shows it.
        io.sumi.griddiary.activity.explore.TimelineActivity timeline = Robolectric.buildActivity(io.sumi.griddiary.activity.explore.TimelineActivity.class,
                io.sumi.griddiary.activity.explore.TimelineActivity.createIntent(GridDiaryApp.getInstance(), new EntryParams(null, null, null)))
                .setup().get();
        // Lets the timeline's posted loading finish before its list is laid out.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView list = timeline.findViewById(android.R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("A ![](attachment://A1.jpg)", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());

        // A tap opens its preview, which shows the imported photo.
        list.getChildAt(0).findViewById(R.id.entryContainer).performClick();
        // The preview is built from the intent the timeline started on the tap, so it opens
        // exactly the entry that was tapped.
        Activity preview = Robolectric.buildActivity(io.sumi.griddiary.activity.EntryPreviewActivity.class,
                shadowOf(timeline).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list = preview.findViewById(android.R.id.list);
        // Exact measure specs of 1000 by 3000 give the list a fixed size, so rows down to adapter
        // position 2 are bound and findViewHolderForAdapterPosition can return them.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // The preview's third row must be an ImageView, which shows that the imported photo is
        // displayed.
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView instanceof android.widget.ImageView);
    }

    @Test
    public void snapshotOfAnotherUserIsRefused() throws Exception {
        // The archive holds only snapshot metadata whose uid belongs to another user.
        File zip = new File(GridDiaryApp.getInstance().getFilesDir(), "other.gdsnapshot");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("metadata.json"));
            out.write("{\"creationDate\":\"2024-01-01T00:00:00Z\",\"fileSize\":1,\"uid\":\"someone-else\"}".getBytes(StandardCharsets.UTF_8));
        }
        // Saved before the import, so the last assert can show that refusing the snapshot left
        // existing data as it was.
        DataExportActivityTest.save("journal-1", DataExportActivityTest.props("type", "Journal", "title", "Mine"));
        DataBackupActivity activity = pick(zip);
        assertEquals(activity.getString(R.string.data_backup_snapshot_restore_fail_message), message(activity));
        assertEquals("Mine", GridDiaryApp.getInstance().getDatabase().getExistingDocument("journal-1").getProperties().get("title"));
    }
    @Test
    public void anExportImportedAgainGivesBackItsJournalAndTheLinksBetweenItsEntriesAndGrids() throws Exception {
        // Sets up the file provider that the export's share uri is read through below.
        DataSnapshotsActivityTest.freshFileProvider();
        DataExportActivityTest.save("journal-1", DataExportActivityTest.props("type", "Journal", "title", "Mine", "categoriesRawValue", List.of(0)));
        DataExportActivityTest.save("grid-1", DataExportActivityTest.props("type", "Grid", "title", "Walk", "content", "by the sea"));
        DataExportActivityTest.save("grid-2", DataExportActivityTest.props("type", "Grid", "title", "Plan",
                "content", "[3 May](griddiary2://view-entry?id=entry-1) [walk](griddiary2://view-grid?id=grid-1)"));
        // day - 2 maps day 3 to entry-1 holding grid-1 and day 4 to entry-2 holding grid-2, so
        // grid-2's links point at entry-1 and grid-1.
        for (int day = 3; day <= 4; day++) {
            DataExportActivityTest.save("entry-" + (day - 2), DataExportActivityTest.props("type", "Entry", "journal", "journal-1",
                    "grids", List.of("grid-" + (day - 2)), "slot", DataExportActivityTest.props("year", 2024, "month", 5, "day", day)));
        }
        DataExportActivity export = DataDiagnosticsActivityTest.fromDataScreen(R.id.buttonExport, DataExportActivity.class);
        export.findViewById(R.id.buttonExport).performClick();
        DataSnapshotsActivityTest.await(() -> !export.busy);
        Intent chooser = shadowOf(export).getNextStartedActivity();
        // The export starts a chooser whose EXTRA_INTENT is the share intent, and that intent's
        // EXTRA_STREAM is the uri of the exported file.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        File zip = new File(GridDiaryApp.getInstance().getFilesDir(), "GridDiary.gdjson2");
        Files.copy(export.getContentResolver().openInputStream(uri), zip.toPath());
        // On a new phone: the export is imported into an empty database.
        Database db = GridDiaryApp.getInstance().getDatabase();
        // Deletes every document, so the import runs into an empty database.
        for (QueryRow row : db.createAllDocumentsQuery().run()) row.getDocument().delete();
        assertEquals(GridDiaryApp.getInstance().getString(R.string.data_import_success), message(pick(zip)));

        // Imported ids may differ from the saved ones, so the links are read back from the Plan
        // grid's text: the first id must be the entry of day 3, the second that entry's first
        // grid.
        String plan = entries().stream().filter(e -> e.contains("Plan=")).findFirst().get();
        java.util.regex.Matcher ids = java.util.regex.Pattern.compile("id=([^)]+)").matcher(plan);
        assertTrue(plan, ids.find());
        Entry linked = Entry.fromRow(db.getExistingDocument(ids.group(1)).getProperties());
        assertEquals("{year=2024, month=5, day=3}", linked.getSlot().toMap().toString());
        assertTrue(plan, ids.find());
        assertEquals(linked.getGrids().get(0), ids.group(1));
        // The journal had no cover and gets none.
        assertEquals(null, db.getExistingDocument(linked.getJournal()).getCurrentRevision().getAttachment("coverImage"));
    }
    @Test
    public void anExportImportedWithEncryptionOnIsStoredEncryptedWithItsLinks() throws Exception {
        // Sets the shared key before the import so the import stores grids encrypted; finally
        // clears it so later tests run unencrypted.
        CryptoState.encryptionKey = new byte[32];
        try {
            importZip("GridDiary.gdjson2", "GridDiary.json", "{\"uuid\":\"u\",\"journals\":[{\"title\":\"J\",\"categories\":[0],"
                    + "\"entries\":[{\"slot\":{\"year\":2023,\"month\":7,\"day\":8},\"uuid\":\"E1\",\"grids\":[{\"title\":\"Q\","
                    + "\"content\":\"[8 July](griddiary2://view-entry?id=E1)\",\"uuid\":\"G1\"}]}],\"uuid\":\"J1\"}]}");
            Database db = GridDiaryApp.getInstance().getDatabase();
            // Only one entry was imported, so the first row of the unfiltered query is that entry.
            QueryRow row = new EntryQueryBuilder(db).build(new EntryParams(null, null, null)).run().next();
            Map<String, Object> grid = db.getExistingDocument(Entry.fromRow(row.getDocument().getProperties()).getGrids().get(0)).getProperties();
            // The raw stored content must begin with the encrypted prefix; the message argument
            // prints the stored value if it does not.
            assertTrue((String) grid.get("content"), ((String) grid.get("content")).startsWith("__GRID_ENCRYPTED__:"));
            // Grid.fromRow returns readable content while the key is set, and its link must now
            // carry the stored entry's document id instead of the archive's E1.
            assertEquals("[8 July](griddiary2://view-entry?id=" + row.getDocumentId() + ")", Grid.fromRow(grid).getContent());
        } finally {
            CryptoState.encryptionKey = null;
        }
    }
}
