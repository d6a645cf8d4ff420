/*
 * Exercises end-to-end encryption: generating and saving a password, restoring it, backing up to
 * the cloud store, and reading and writing encrypted grids. The key is
 * KeyStoreHelper.sha256HexBytes of the password, held in the static CryptoState.encryptionKey
 * alongside a keystore-held copy of the password. Tests set both, and clear both to model a device
 * that has lost the password. Grid text is sealed with SharedUtils.encodeStringOrKeep, and
 * decryptStringOrKeep is expected to return its input unchanged when the key is wrong. Several
 * tests swap RxJava's IO scheduler and reset it and the key at the end.
 */
package io.sumi.griddiary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.UnsavedRevision;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import io.sumi.griddiary.activity.EntryEditActivity;
import io.sumi.griddiary.activity.EntryPreviewActivity;
import io.sumi.griddiary.activity.GridEditActivity;
import io.sumi.griddiary.activity.data.DataDiagnosticsActivityTest;
import io.sumi.griddiary.activity.data.DataSnapshotsActivity;
import io.sumi.griddiary.activity.data.DataSnapshotsActivityTest;
import io.sumi.griddiary2.R;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CryptoSheetsTest {

    @Before
    public void keyStore() throws Exception {
        // A fake Android keystore is installed before each test so KeyStoreHelper can store and
        // read the password under Robolectric.
        FakeAndroidKeyStore.install();
        io.sumi.griddiary.activity.data.DataSnapshotsActivityTest.freshFileProvider();
    }

    /**
     * Adds the sheet, idles the main looper so the fragment transaction commits and the view is
     * created, then returns that view. Calling getView before idling would give null.
     */
    static View show(FragmentActivity activity, DialogFragmentBase sheet) {
        sheet.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.getView();
    }

    @Test
    public void passwordIsSavedThenRestoredAndAWrongOneRefused() {
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CryptoGenerationSheet generation = new CryptoGenerationSheet();
        View sheet = show(activity, generation);
        // The generated password is shown in the title. The regex expects GD followed by four
        // dash-separated groups of four capitals or digits, such as GD-AAAA-BBBB-CCCC-DDDD.
        String password = ((TextView) sheet.findViewById(R.id.title)).getText().toString();
        assertTrue(password.matches("GD(-[A-Z0-9]{4}){4}"));

        // The password is saved as an image with its QR code, then kept on the device.
        sheet.findViewById(R.id.buttonGen).performClick();
        sheet.findViewById(R.id.qrcode).performClick();
        // The image button writes the PNG under the cache's e2e folder and starts a chooser to
        // share it; both are checked next.
        sheet.findViewById(R.id.buttonImage).performClick();
        assertTrue(new File(activity.getCacheDir(), "e2e/GridDiary-password.png").length() > 0);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        sheet.findViewById(R.id.buttonConfirm).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected key is derived from the shown password the same way, so equal bytes show
        // that the confirmed password became the key.
        byte[] key = KeyStoreHelper.sha256HexBytes(password);
        assertArrayEquals(key, CryptoState.encryptionKey);

        // A journal is encrypted with it; then the device forgets the password.
        UnsavedRevision journal = GridDiaryApp.getInstance().getDatabase().getDocument("journal-1").createRevision();
        journal.getProperties().put("type", "Journal");
        journal.getProperties().put("encryptedID", SharedUtils.encodeStringOrKeep("journal-1", key));
        journal.save();
        // reset clears the keystore-held password and the static key is nulled, so the device
        // holds neither.
        KeyStoreHelper.createEncryptionPassword().reset();
        CryptoState.encryptionKey = null;

        CryptoRestoreBottomSheet restore = new CryptoRestoreBottomSheet();
        View restoreView = show(activity, restore);
        // A well-formed but different password is refused with a toast and leaves the key unset,
        // so the right format alone does not pass.
        restore.getTitleEdit().setText("GD-AAAA-BBBB-CCCC-DDDD");
        restoreView.findViewById(R.id.buttonRestore).performClick();
        assertEquals(activity.getString(R.string.e2e_password_wrong), ShadowToast.getTextOfLatestToast());
        assertNull(CryptoState.encryptionKey);

        // Paste fills the field from the clipboard, which by now holds the generated password, so
        // the next restore succeeds.
        restoreView.findViewById(R.id.buttonPaste).performClick();
        restoreView.findViewById(R.id.buttonRestore).performClick();
        assertArrayEquals(key, CryptoState.encryptionKey);
        // The keystore-held copy decrypts back to the same password, so a restore also saves the
        // password on the device again.
        assertEquals(password, KeyStoreHelper.decryptWithKeystore(KeyStoreHelper.createEncryptionPassword().getStoredPassword()));
    }

    @Test
    public void encryptedBackupInTheCloudStoreIsRestoredAndOpensOnlyWithItsPassword() throws Exception {
        GridDiaryApp app = GridDiaryApp.getInstance();
        // Turns on backup.cloud in the default shared preferences file. commit writes it before
        // returning, so the backup screen reads it.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("backup.cloud", true).commit();
        String password = "GD-WXYZ-2345-ABCD-6789";
        // storePassword also sets CryptoState.encryptionKey, which is read on the next line.
        KeyStoreHelper.storePassword(password);
        byte[] key = CryptoState.encryptionKey;
        UnsavedRevision journal = app.getDatabase().getDocument("journal-1").createRevision();
        journal.getProperties().put("type", "Journal");
        journal.getProperties().put("encryptedID", SharedUtils.encodeStringOrKeep("journal-1", key));
        journal.save();
        UnsavedRevision grid = app.getDatabase().getDocument("grid-1").createRevision();
        grid.getProperties().put("type", "Grid");
        grid.getProperties().put("content", SharedUtils.encodeStringOrKeep("Met Anna at the harbour", key));
        grid.save();

        // Backed up: the cloud store keeps no plain text of it.
        DataSnapshotsActivity activity = DataDiagnosticsActivityTest.open(DataDiagnosticsActivityTest.fromDataScreen(R.id.buttonBackup, io.sumi.griddiary.activity.data.DataBackupActivity.class),
                R.id.buttonSnapshots, DataSnapshotsActivity.class);
        activity.findViewById(R.id.buttonBackup).performClick();
        // Waits until the backup has finished and exactly one snapshot is listed.
        DataSnapshotsActivityTest.await(() -> !activity.busy && activity.snapshots.size() == 1);
        java.util.List<String> stored = new java.util.ArrayList<>();
        // Every regular file under files/cloud is read as ISO-8859-1, which maps each byte to one
        // char, so a plain-text search works on binary content.
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(new File(app.getFilesDir(), "cloud").toPath())) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files.filter(java.nio.file.Files::isRegularFile)::iterator) {
                stored.add(new String(java.nio.file.Files.readAllBytes(file), java.nio.charset.StandardCharsets.ISO_8859_1));
            }
        }
        // At least one file must exist, and no file may contain a word from the grid's plain text.
        assertTrue(!stored.isEmpty() && stored.stream().noneMatch(text -> text.contains("harbour")));

        // The device loses the grid and the password; the backup brings the grid back, still sealed.
        app.getDatabase().getExistingDocument("grid-1").delete();
        KeyStoreHelper.createEncryptionPassword().reset();
        CryptoState.encryptionKey = null;
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand so its first row exists as a child that can be
        // clicked under Robolectric.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment is the sheet opened by the row tap; its restore button brings back
        // the deleted grid.
        activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.buttonRestore).performClick();
        DataSnapshotsActivityTest.await(() -> !activity.busy);
        String restored = (String) app.getDatabase().getExistingDocument("grid-1").getProperties().get("content");
        // Decrypting with a different password gives back the text unchanged, which shows the
        // restored content is still sealed.
        assertEquals(restored, SharedUtils.decryptStringOrKeep(restored, KeyStoreHelper.sha256HexBytes("GD-AAAA-BBBB-CCCC-DDDD")));

        // A wrong password is refused; its own password opens it.
        CryptoRestoreBottomSheet restore = new CryptoRestoreBottomSheet();
        View restoreView = show(activity, restore);
        restore.getTitleEdit().setText("GD-AAAA-BBBB-CCCC-DDDD");
        restoreView.findViewById(R.id.buttonRestore).performClick();
        assertEquals(activity.getString(R.string.e2e_password_wrong), ShadowToast.getTextOfLatestToast());
        assertNull(CryptoState.encryptionKey);
        restore.getTitleEdit().setText(password);
        // With the original password the key comes back and opens the restored grid's text.
        restoreView.findViewById(R.id.buttonRestore).performClick();
        assertEquals("Met Anna at the harbour", SharedUtils.decryptStringOrKeep(restored, CryptoState.encryptionKey));
    }

    @Test
    public void encryptedGridIsReadAndEditedInPlainTextWithTheKeyAndStoredEncrypted() {
        // The IO scheduler is replaced by trampoline so RxJava work runs on the calling thread and
        // is done before the next line; RxJavaPlugins.reset at the end undoes this.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        KeyStoreHelper.storePassword("GD-WXYZ-2345-ABCD-6789");
        byte[] key = CryptoState.encryptionKey;
        MainTabsTest.save(GridDiaryApp.getInstance().getDatabase(), "j1", Map.of("type", "Journal", "title", "Diary"));
        // The grid as sync brings it from another device with the same password.
        MainTabsTest.saveEntry("e1", 2024, 3, 5, SharedUtils.encodeStringOrKeep("Met Anna at the harbour", key));

        MainActivity main = MainTabsTest.startMain();
        View timeline = MainTabsTest.pickTab(main, R.id.tabTimeline).requireView();
        // With the key present, the timeline shows the decrypted summary rather than the sealed
        // text.
        assertEquals(List.of("Met Anna at the harbour"), MainTabsTest.shownSummaries(timeline));
        View row = ((RecyclerView) timeline.findViewById(android.R.id.list)).getChildAt(0);
        row.findViewById(R.id.entryContainer).performClick();
        EntryPreviewActivity preview = Robolectric.buildActivity(EntryPreviewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView previewList = preview.findViewById(android.R.id.list);
        // The preview item at adapter position 1 is expected to contain the decrypted grid text.
        assertTrue(((TextView) previewList.findViewHolderForAdapterPosition(1).itemView).getText().toString().contains("Met Anna at the harbour"));

        // The same row's edit button starts the page editor for the entry.
        row.findViewById(R.id.buttonEdit).performClick();
        ActivityController<EntryEditActivity> pages = Robolectric.buildActivity(EntryEditActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        EntryEditActivity page = pages.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grids = page.findViewById(R.id.gridItemList);
        grids.measure(0, 0);
        grids.layout(0, 0, 480, 800);
        assertEquals("Met Anna at the harbour", ((TextView) grids.getChildAt(0).findViewById(R.id.content)).getText().toString());
        grids.getChildAt(0).performClick();
        // A grid tap starts the editor for a result, so its intent is taken from the pending
        // result request.
        GridEditActivity editor = Robolectric.buildActivity(GridEditActivity.class, shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("Met Anna at the harbour", editor.editorView().getText().toString());
        editor.editorView().setText("Met Anna and Ben at the harbour");
        editor.findViewById(R.id.buttonDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Saved encrypted again, with the device's key.
        String stored = (String) GridDiaryApp.getInstance().getDatabase().getExistingDocument("e1-grid").getProperties().get("content");
        // The stored content carries the __GRID_ENCRYPTED__: prefix, and the device key decrypts
        // it to the edited text.
        assertTrue(stored, stored.startsWith("__GRID_ENCRYPTED__:"));
        assertEquals("Met Anna and Ben at the harbour", SharedUtils.decryptStringOrKeep(stored, key));
        // The page is torn down, and Rx and the key are reset, so later tests start without them.
        pages.pause().stop().destroy();
        RxJavaPlugins.reset();
        CryptoState.encryptionKey = null;
    }

    @Test
    public void newGridTypedInAnEncryptedJournalIsStoredEncrypted() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        KeyStoreHelper.storePassword("GD-WXYZ-2345-ABCD-6789");
        com.couchbase.lite.Database db = GridDiaryApp.getInstance().getDatabase();
        MainTabsTest.save(db, "t-grid", Map.of("type", "Grid", "title", "How was today?", "content", ""));
        MainTabsTest.save(db, "day-template", Map.of("type", "Template", "title", "Day", "grids", List.of("t-grid")));
        // The journal carries encryptionStatus 2 and a day template with one empty grid; new grids
        // typed in it are expected to be sealed.
        MainTabsTest.save(db, "j1", Map.of("type", "Journal", "title", "Diary", "dayTemplate", "day-template", "encryptionStatus", 2));

        // Today's page of the journal is new: its grid is typed and saved by the page.
        ActivityController<EntryEditActivity> pages = Robolectric.buildActivity(EntryEditActivity.class, EntryEditActivity.Companion.createIntent(GridDiaryApp.getInstance(), "j1", null)).setup();
        EntryEditActivity page = pages.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grids = page.findViewById(R.id.gridItemList);
        grids.measure(0, 0);
        grids.layout(0, 0, 480, 800);
        grids.getChildAt(0).performClick();
        GridEditActivity editor = Robolectric.buildActivity(GridEditActivity.class, shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        editor.editorView().setText("A long walk");
        editor.findViewById(R.id.buttonDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The entry id is rebuilt from today's slot and the journal id, giving the id of the new
        // entry the page saved for today.
        String entry = io.sumi.griddiary.couchbase.models.Entry.Slot.fromDate(org.joda.time.DateTime.now(), 0).toEntryID("j1");
        // The first id in the entry's grids list is the grid just typed.
        String grid = ((List<String>) db.getExistingDocument(entry).getProperties().get("grids")).get(0);
        String stored = (String) db.getExistingDocument(grid).getProperties().get("content");
        assertTrue(stored, stored.startsWith("__GRID_ENCRYPTED__:"));
        pages.pause().stop().destroy();
        // Reopening the same page must show the sealed grid decrypted again.
        ActivityController<EntryEditActivity> reopened = Robolectric.buildActivity(EntryEditActivity.class, EntryEditActivity.Companion.createIntent(GridDiaryApp.getInstance(), "j1", null)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView shown = reopened.get().findViewById(R.id.gridItemList);
        shown.measure(0, 0);
        shown.layout(0, 0, 480, 800);
        assertEquals("A long walk", ((TextView) shown.getChildAt(0).findViewById(R.id.content)).getText().toString());
        reopened.pause().stop().destroy();
        RxJavaPlugins.reset();
        CryptoState.encryptionKey = null;
    }

    @Test
    public void encryptedJournalTappedWithoutTheKeyAsksForItAndOpensOnceRestored() {
        String password = "GD-WXYZ-2345-ABCD-6789";
        KeyStoreHelper.storePassword(password);
        MainTabsTest.save(GridDiaryApp.getInstance().getDatabase(), "j1", Map.of("type", "Journal", "title", "Diary", "encryptionStatus", 2));
        // The password is stored and then cleared, so the journal exists as encrypted while the
        // device holds no key.
        KeyStoreHelper.createEncryptionPassword().reset();
        CryptoState.encryptionKey = null;

        // Tapped on the journal tab, the journal asks for the password and opens no page.
        MainActivity main = MainTabsTest.startMain();
        androidx.fragment.app.Fragment tab = MainTabsTest.pickTab(main, R.id.tabJournal);
        assertEquals(List.of("Diary"), MainTabsTest.journalTitles(tab));
        RecyclerView journals = tab.requireView().findViewById(R.id.mainJournalList);
        // Earlier intents are cleared, so the null check below sees only what this tap starts.
        shadowOf(main).clearNextStartedActivities();
        journals.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        // The restore sheet is found among the fragments by its type, since the tap shows it
        // instead of starting an activity.
        CryptoRestoreBottomSheet restore = (CryptoRestoreBottomSheet) main.getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof CryptoRestoreBottomSheet).findFirst().get();

        // Restored there, the same tap opens the journal's page.
        restore.getTitleEdit().setText(password);
        restore.requireView().findViewById(R.id.buttonRestore).performClick();
        // The same row is tapped again; with the key restored it now starts the entry editor for
        // j1.
        journals.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(EntryEditActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("j1", opened.getStringExtra("extras.journal"));
        // The key is cleared so later tests start without it.
        CryptoState.encryptionKey = null;
    }
}
