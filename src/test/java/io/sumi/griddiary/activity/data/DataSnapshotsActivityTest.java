/*
 * Drives the snapshots screen end to end under Robolectric: documents are seeded in the app's
 * Couchbase Lite database, a snapshot is taken from the screen, the data is changed, and the row's
 * bottom sheet restores it. takeAndRestore is the shared path, and it asserts the old title and
 * attachment are back. After it, one test exports the snapshot as a zip through a share chooser
 * and imports it again, one restarts the app on the restored data, and one runs with the cloud
 * store preference on. await pumps the main looper, because background work posts its results
 * there. freshFileProvider must run before anything is shared through FileProvider.
 */
package io.sumi.griddiary.activity.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.MainActivity;
import io.sumi.griddiary.activity.LaunchActivity;
import io.sumi.griddiary2.R;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataSnapshotsActivityTest {

    /**
     * Looked up on every call, so helpers used after a restore or import reach whatever database
     * the app holds at that moment.
     */
    static Database db() {
        return GridDiaryApp.getInstance().getDatabase();
    }

    /**
     * Saves one property as a new revision of document id, creating the document if it is absent;
     * the revision starts from the current properties, so repeated calls on one id add keys rather
     * than replace the document.
     */
    static void put(String id, String key, Object value, String attachment) {
        UnsavedRevision revision = db().getDocument(id).createRevision();
        revision.getProperties().put(key, value);
        if (attachment != null) {
            // Stored under the name "raw" as UTF-8 bytes; attachmentText reads the same name back,
            // so the two must agree.
            revision.setAttachment("raw", "image/jpeg", new ByteArrayInputStream(attachment.getBytes(StandardCharsets.UTF_8)));
        }
        revision.save();
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling plus a 10 ms sleep, about five seconds, before the final
        // assertion fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Runs the tasks posted to the main looper so that callbacks from background threads
            // reach the activity.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** FileProvider keeps the folders of the first app it served; each test has an app of its own. */
    public static void freshFileProvider() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Reads the current revision's "raw" attachment back as text; a missing document makes
     * getExistingDocument return null, and this throws.
     */
    static String attachmentText(String id) throws Exception {
        return new String(db().getExistingDocument(id).getCurrentRevision().getAttachment("raw").getContent().readAllBytes(),
                StandardCharsets.UTF_8);
    }

    /**
     * Shared scenario, and it returns the still-open snapshots screen, whose list then holds
     * exactly one snapshot.
     */
    DataSnapshotsActivity takeAndRestore() throws Exception {
        put("journal-1", "title", "Before", null);
        put("attachment-1", "type", "Attachment", "picture");
        // Reaches the snapshots screen the way a user does: the data screen's backup button, then
        // its snapshots button, through DataDiagnosticsActivityTest's helpers.
        DataSnapshotsActivity activity = DataDiagnosticsActivityTest.open(DataDiagnosticsActivityTest.fromDataScreen(R.id.buttonBackup, DataBackupActivity.class),
                R.id.buttonSnapshots, DataSnapshotsActivity.class);

        activity.findViewById(R.id.buttonBackup).performClick();
        // The count of 1 assumes the device snapshot folder was empty when the test began.
        await(() -> !activity.busy && activity.snapshots.size() == 1);

        // Edits one document and deletes the other after the snapshot, so the restore has to bring
        // back both a changed property and a deleted document with its attachment.
        put("journal-1", "title", "After", null);
        db().getExistingDocument("attachment-1").delete();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        // Lets the fragment transaction started by the row click commit, so the sheet has a view
        // to search.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = activity.getSupportFragmentManager().getFragments().get(0).getView();
        sheet.findViewById(R.id.buttonRestore).performClick();
        await(() -> !activity.busy);

        Document journal = db().getExistingDocument("journal-1");
        assertEquals("Before", journal.getProperties().get("title"));
        assertEquals("picture", attachmentText("attachment-1"));
        return activity;
    }

    @Test
    public void snapshotOnThisDeviceRestoresTheDatabaseAndIsExportedAndImportedBack() throws Exception {
        // Clears the provider cache before this test shares a file from its own app instance.
        freshFileProvider();
        DataSnapshotsActivity activity = takeAndRestore();

        // The row is laid out and clicked again to reopen the sheet, this time for export.
        activity.findViewById(R.id.recyclerView).measure(0, 0);
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).layout(0, 0, 1000, 1000);
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = activity.getSupportFragmentManager().getFragments().get(0).getView();
        sheet.findViewById(R.id.buttonExport).performClick();
        await(() -> !activity.busy);
        // The export starts a chooser; the real share intent sits in its EXTRA_INTENT, and that
        // intent's EXTRA_STREAM holds the snapshot's uri.
        android.content.Intent chooser = shadowOf(activity).getNextStartedActivity();
        android.net.Uri uri = ((android.content.Intent) chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT))
                .getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        java.util.List<String> names = new java.util.ArrayList<>();
        // Reads the shared file through the content resolver, as a receiving app would.
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(activity.getContentResolver().openInputStream(uri))) {
            for (java.util.zip.ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                names.add(entry.getName());
            }
        }
        // The names list is the failure message; the archive must hold metadata.json and at least
        // one blob under attachments/.
        assertTrue(names.toString(), names.contains("metadata.json") && names.stream().anyMatch(n -> n.matches("attachments/.+\\.blob")));

        // The import screen takes the shared snapshot back.
        java.io.File shared = new java.io.File(activity.getFilesDir(), "shared.gdsnapshot");
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // Files.copy fails if the target already exists, which holds here because each test
            // runs in a fresh app.
            java.nio.file.Files.copy(in, shared.toPath());
        }
        // Changed after the export, so the import has something to undo.
        put("journal-1", "title", "Later", null);
        DataBackupActivity imports = DataBackupActivityTest.pick(shared);
        assertEquals(imports.getString(R.string.data_import_success), DataBackupActivityTest.message(imports));
        assertEquals("Before", db().getExistingDocument("journal-1").getProperties().get("title"));
        assertEquals("picture", attachmentText("attachment-1"));
        // "Done" goes to the main screen, opened again on the imported data.
        shadowOf(imports).clearNextStartedActivities();
        // The first button of the success sheet is the "Done" action.
        imports.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.buttonFirst).performClick();
        assertEquals(LaunchActivity.class.getName(), shadowOf(imports).getNextStartedActivity().getComponent().getClassName());
    }

    /** The app started from its launcher, as the intent of a launcher tap or a restart opens it: its main screen. */
    static MainActivity startApp(android.content.Intent launch) {
        // A null intent stands for a launcher tap. The activity LaunchActivity starts next is then
        // built as MainActivity.
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    @Test
    public void afterARestoreTheMainScreenShowsTheRestoredData() throws Exception {
        // Two puts on one id leave one journal document with both type and createdAt.
        put("journal-1", "type", "Journal", null);
        put("journal-1", "createdAt", "2024-01-01T00:00:00Z", null);
        // The device's snapshots folder (BackupStore.storageRoot) is set once for all the tests: no earlier snapshot in it.
        kotlin.io.FilesKt.deleteRecursively(io.sumi.griddiary.BackupStore.userDir());
        // The main screen is opened before the snapshot, so it holds the database that the restore
        // then closes.
        startApp(null);
        DataSnapshotsActivity activity = takeAndRestore();

        // The screens open before the restore read the database it closed: the app starts again.
        android.content.Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity main = startApp(restart);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView journals = main.findViewById(R.id.mainJournalList);
        journals.measure(0, 0);
        journals.layout(0, 0, 1000, 1000);
        // The first journal row must show the restored title, not "After".
        assertEquals("Before", ((android.widget.TextView) journals.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void snapshotInTheCloudStoreRestoresTheDatabase() throws Exception {
        GridDiaryApp app = GridDiaryApp.getInstance();
        // The default preferences file is named after the package; commit writes it at once,
        // before the screen reads it.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("backup.cloud", true).commit();
        takeAndRestore();
        // list() returns null when the folder does not exist, so no device copy of a cloud
        // snapshot was written under external files.
        assertNull(new java.io.File(app.getExternalFilesDir(null), "GridDiary").list());
    }
}
