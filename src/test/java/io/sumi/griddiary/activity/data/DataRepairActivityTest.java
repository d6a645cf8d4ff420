/*
 * Tests of the data repair screen and the lists it opens, run under Robolectric. Each test saves
 * broken documents with the export tests' save and props: entries whose journal is gone, entries
 * or templates naming missing grids, grids whose entry is gone, and grids naming missing
 * attachments. It reaches the repair screen from the data screen or the launcher and waits until
 * the main area shows. It reads the five counts as one string, then presses mending buttons,
 * confirming through the latest alert dialog, and awaits the new counts. signOut runs after each
 * test to clear the session that the fix-sync test sets.
 */
package io.sumi.griddiary.activity.data;

import static io.sumi.griddiary.activity.data.DataExportActivityTest.props;
import static io.sumi.griddiary.activity.data.DataExportActivityTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;

import com.couchbase.lite.Database;
import com.couchbase.lite.QueryRow;

import accountservice.AccountServer;

import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.JournalDefaults;
import io.sumi.griddiary.SessionHolder2;
import io.sumi.gridkit.auth.types.Login;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DataRepairActivityTest {

    /**
     * Joins the five count texts in a fixed order: entries whose journal is gone, diary grids
     * missing, template grids missing, grids without entry, and attachments missing. For example,
     * "11011" means one of each except template grids. The tests only compare strings with one
     * digit per count.
     */
    static String counts(Activity repair) {
        StringBuilder counts = new StringBuilder();
        for (int id : new int[]{R.id.invalidEntriesCount, R.id.invalidGridsCountDiary, R.id.invalidGridsCountTemplate,
                R.id.invalidGridsCountWithoutEntry, R.id.invalidAttachmentsCount}) {
            counts.append(((TextView) repair.findViewById(id)).getText());
        }
        return counts.toString();
    }

    /**
     * Presses the positive button of the most recent alert, then idles the main looper so the work
     * the click posts runs before the test goes on.
     */
    static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void signOut() {
        // These session fields are static and would otherwise carry over into the next test.
        SessionHolder2.currentUser = null;
        SessionHolder2.loginData = null;
    }

    /** Fix sync from the alert sheet: the progress shows until the repair's result (CaseTaskRunnable case 27) comes back. */
    static DataRepairActivity fixSync(Runnable onceChecked) throws Exception {
        Activity data = Robolectric.buildActivity(DataActivity.class).setup().get();
        data.findViewById(R.id.buttonRepair).performClick();
        // The repair screen is built from the intent the data screen started, as a user's tap
        // would reach it.
        DataRepairActivity repair = Robolectric.buildActivity(DataRepairActivity.class, shadowOf(data).getNextStartedActivity()).setup().get();
        // The main area becomes visible once the checks are done.
        DataSnapshotsActivityTest.await(() -> repair.findViewById(R.id.mainArea).getVisibility() == View.VISIBLE);
        // Runs after the checks and before fix sync, so its changes can only show in a later
        // recheck.
        onceChecked.run();
        repair.findViewById(R.id.buttonFixSync).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the alert sheet that the fix-sync button shows, ticks its check box, then
        // confirms.
        DialogFragment sheet = (DialogFragment) repair.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof io.sumi.griddiary.DataRepairAlertSheet).findFirst().get();
        ((android.widget.CheckBox) sheet.requireView().findViewById(R.id.alertCheck)).setChecked(true);
        sheet.requireView().findViewById(R.id.buttonConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return repair;
    }

    @Test
    public void fixSyncGetsItsResultOrShowsTheError() throws Exception {
        // Signs up a new account with the account service, so that fix sync runs with a signed-in
        // user and session.
        Login.LoginResponse.Data login = AccountServer.getInstance().client(() -> null)
                .signUp(new Login.SignUpBody("Rae", "rae.repair@example.org", "secret1")).blockingFirst().getData();
        SessionHolder2.loginData = login;
        SessionHolder2.currentUser = login.getUser();
        // A grid that loses its entry while the screen shows: the result runs the checks again.
        DataRepairActivity repair = fixSync(() -> save("orphan-grid", props("type", "Grid", "entry", "gone-entry")));
        // The progress fragment is tagged "action.loading"; it goes away once the result has
        // arrived.
        DataSnapshotsActivityTest.await(() -> repair.getSupportFragmentManager().findFragmentByTag("action.loading") == null);
        // No toast means the fix finished without an error.
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The recheck after the result now counts the grid saved during the wait as a grid without
        // entry.
        DataSnapshotsActivityTest.await(() -> counts(repair).equals("00010"));
        // The grid is deleted so that it does not affect the signed-out half.
        GridDiaryApp.getInstance().getDatabase().getExistingDocument("orphan-grid").delete();

        // Signed out, the service refuses the profile: the progress closes with the error.
        signOut();
        DataRepairActivity refused = fixSync(() -> { });
        DataSnapshotsActivityTest.await(() -> refused.getSupportFragmentManager().findFragmentByTag("action.loading") == null);
        // The error toast reads the action's title, a colon and a space, then the exception's
        // toString.
        assertEquals(refused.getString(R.string.data_fix_sync) + ": java.lang.SecurityException: unauthorized",
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repairFindsAndMendsAnEntryAGridAndAnAttachment() throws Exception {
        // Sets up one problem of each kind the counts show. entry-1 names the missing gone-grid,
        // grid-1 names the missing attachment gone, lost-entry's journal is gone, and
        // orphan-grid's entry is gone.
        save("journal-1", props("type", "Journal", "title", "Diary"));
        save("entry-1", props("type", "Entry", "journal", "journal-1", "slot", props("year", 2024),
                "grids", Arrays.asList("grid-1", "gone-grid")));
        save("grid-1", props("type", "Grid", "entry", "entry-1", "content", "![](attachment://gone.jpg)",
                "attachments", Arrays.asList("gone")));
        save("lost-entry", props("type", "Entry", "journal", "gone-journal", "slot", props("year", 2023)));
        save("orphan-grid", props("type", "Grid", "entry", "gone-entry"));
        Database database = GridDiaryApp.getInstance().getDatabase();

        Activity data = Robolectric.buildActivity(DataActivity.class).setup().get();
        data.findViewById(R.id.buttonRepair).performClick();
        ActivityController<DataRepairActivity> controller =
                Robolectric.buildActivity(DataRepairActivity.class, shadowOf(data).getNextStartedActivity()).setup();
        DataRepairActivity repair = controller.get();
        DataSnapshotsActivityTest.await(() -> repair.findViewById(R.id.mainArea).getVisibility() == View.VISIBLE);
        // Entries whose journal is gone, entries' and templates' missing grids, grids without entry, attachments.
        assertEquals("11011", counts(repair));
        // A long press on fix sync asks to repair the sync even with these listed.
        repair.findViewById(R.id.buttonFixSync).performLongClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(repair.getString(R.string.data_fix_sync_desc), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.dismiss();

        // The diary grids open the entries' missing grids, the attachments their own list.
        repair.findViewById(R.id.buttonInvalidGridsDiary).performClick();
        Intent grids = shadowOf(repair).getNextStartedActivity();
        assertEquals(DanglingGridListActivity.class.getName(), grids.getComponent().getClassName());
        // The default true means a missing extra would fail the check; false marks the diary list
        // rather than the template list.
        assertEquals(false, grids.getBooleanExtra("extras.template", true));
        repair.findViewById(R.id.buttonRepairAttachments).performClick();
        Intent attachments = shadowOf(repair).getNextStartedActivity();
        assertEquals(DanglingAttachmentListActivity.class.getName(), attachments.getComponent().getClassName());

        repair.findViewById(R.id.buttonRepairGridsWithoutEntry).performClick();
        confirm();
        // Only the orphan grid is deleted, so only the fourth count drops: "11001".
        DataSnapshotsActivityTest.await(() -> database.getExistingDocument("orphan-grid") == null && counts(repair).equals("11001"));

        repair.findViewById(R.id.buttonRecoverAllEntries).performClick();
        confirm();
        // lost-entry now has a journal, so the first count drops, while entry-1 still names
        // gone-grid: "01001".
        DataSnapshotsActivityTest.await(() -> counts(repair).equals("01001"));
        String recovered = (String) database.getExistingDocument("lost-entry").getProperties().get("journal");
        assertEquals("Recovered", database.getExistingDocument(recovered).getProperties().get("title"));

        // The attachments list is built from the intent captured earlier from the repair screen.
        Activity list = Robolectric.buildActivity(DanglingAttachmentListActivity.class, attachments).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).findViewById(R.id.buttonDeleteAttachment).performClick();
        confirm();
        // Deleting the missing attachment empties the grid's attachments and removes its link from
        // the content, which leaves "".
        assertEquals(Collections.emptyList(), database.getExistingDocument("grid-1").getProperties().get("attachments"));
        assertEquals("", database.getExistingDocument("grid-1").getProperties().get("content"));
        // The repair screen shows the new attachments count only after this pause and resume:
        // "01000".
        controller.pause().resume();
        DataSnapshotsActivityTest.await(() -> counts(repair).equals("01000"));
    }

    static void recoverAll(DataRepairActivity repair) throws Exception {
        repair.findViewById(R.id.buttonRecoverAllEntries).performClick();
        confirm();
        // Waits for the progress fragment to close, which marks recovery as done.
        DataSnapshotsActivityTest.await(() -> repair.getSupportFragmentManager().findFragmentByTag("action.loading") == null);
    }

    @Test
    public void recoverAllMakesTheRecoveredJournalOnlyForEntriesToMove() throws Exception {
        DataRepairActivity repair = openRepairFromLauncher();
        // With no entry to move, recover all must make no "Recovered" journal.
        recoverAll(repair);
        assertEquals(0, find("Journal", "title", "Recovered").size());

        // Two entries to move share one new journal.
        save("lost-1", props("type", "Entry", "journal", "gone-journal", "slot", props("year", 2023)));
        save("lost-2", props("type", "Entry", "journal", "gone-journal", "slot", props("year", 2022)));
        recoverAll(repair);
        List<Map<String, Object>> recovered = find("Journal", "title", "Recovered");
        assertEquals(1, recovered.size());
        // The new journal's day template is a default template, whose ids start with this prefix.
        assertTrue(((String) recovered.get(0).get("dayTemplate")).startsWith("template-default-0-"));
        Database database = GridDiaryApp.getInstance().getDatabase();
        // Both moved entries point at the single new journal.
        assertEquals(Arrays.asList(recovered.get(0).get("_id"), recovered.get(0).get("_id")), Arrays.asList(
                database.getExistingDocument("lost-1").getProperties().get("journal"),
                database.getExistingDocument("lost-2").getProperties().get("journal")));
    }

    /** The documents of one type with the given value under key. */
    static List<Map<String, Object>> find(String type, String key, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        try {
            for (QueryRow row : GridDiaryApp.getInstance().getDatabase().createAllDocumentsQuery().run()) {
                Map<String, Object> properties = row.getDocument().getProperties();
                if (type.equals(properties.get("type")) && value.equals(properties.get(key))) found.add(properties);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return found;
    }

    /** me → Data → Repair, from the launcher, as a user goes; returns the repair screen once its checks show. */
    static DataRepairActivity openRepairFromLauncher() throws Exception {
        return repairFromLauncher().get();
    }

    static ActivityController<DataRepairActivity> repairFromLauncher() throws Exception {
        // Each screen is built from the intent that the screen before it started, so the path
        // matches the user's taps.
        Activity launch = Robolectric.buildActivity(io.sumi.griddiary.activity.LaunchActivity.class).setup().get();
        Activity main = Robolectric.buildActivity(io.sumi.griddiary.MainActivity.class,
                shadowOf(launch).getNextStartedActivity()).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.tabs)).setSelectedItemId(R.id.tabMe);
        // Idling lets the Me tab's view show, so buttonData can be found.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.buttonData).performClick();
        Activity data = Robolectric.buildActivity(DataActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        data.findViewById(R.id.buttonRepair).performClick();
        ActivityController<DataRepairActivity> repair = Robolectric.buildActivity(DataRepairActivity.class, shadowOf(data).getNextStartedActivity()).setup();
        DataSnapshotsActivityTest.await(() -> repair.get().findViewById(R.id.mainArea).getVisibility() == View.VISIBLE);
        // Returns the controller rather than the activity, so callers can pause and resume it.
        return repair;
    }

    @Test
    public void theMissingAttachmentsCountAndListTheEntriesGridsAndADeleteShowsOnReturn() throws Exception {
        save("journal-1", props("type", "Journal", "title", "Diary"));
        save("entry-1", props("type", "Entry", "journal", "journal-1", "slot", props("year", 2024), "grids", Arrays.asList("grid-1")));
        // The entry's grid, the template's grid and the orphan grid each name an attachment that
        // does not exist.
        save("grid-1", props("type", "Grid", "entry", "entry-1", "content", "", "attachments", Arrays.asList("gone-1")));
        // A template's grid and a grid whose entry is gone (that row of its own deletes it) list one each too.
        save("template-1", props("type", "Template", "title", "Daily", "grids", Arrays.asList("template-1-0")));
        save("template-1-0", props("type", "Grid", "entry", "template-1", "content", "", "attachments", Arrays.asList("gone-2")));
        save("orphan-grid", props("type", "Grid", "entry", "gone-entry", "attachments", Arrays.asList("gone-3")));
        ActivityController<DataRepairActivity> controller = repairFromLauncher();
        DataRepairActivity repair = controller.get();
        // Only the orphan grid counts as a grid without entry, and the attachments count reads 1.
        assertEquals("00011", counts(repair));

        Activity list = DataDiagnosticsActivityTest.open(repair, R.id.buttonInvalidAttachments, DanglingAttachmentListActivity.class);
        // The first row shows the count, the entry's title (its year), the grid id and the missing
        // attachment id.
        assertEquals("1: 2024 grid-1 gone-1", DataDiagnosticsActivityTest.firstRow(list, R.id.entryTitle, R.id.gridId, R.id.attachmentId));
        DataDiagnosticsActivityTest.confirmOnFirstRow(list, R.id.buttonDeleteAttachment);
        // The repair screen takes up the delete only when it resumes, which runs its checks again.
        controller.pause().resume();
        DataSnapshotsActivityTest.await(() -> counts(repair).equals("00010"));
    }

    @Test
    public void theWizardsAndImportedGridsNameTheirEntryAndDeleteAllKeepsThem() throws Exception {
        // A new user's first journal from the wizard, then an export of the app imported.
        io.sumi.griddiary.activity.WizardActivity wizard = Robolectric.buildActivity(io.sumi.griddiary.activity.WizardActivity.class).setup().get();
        // Each of the two wizard steps picks the first option and continues; then the journal is
        // created.
        for (int step = 0; step < 2; step++) {
            ((RecyclerView) wizard.findViewById(R.id.wizardList)).findViewHolderForAdapterPosition(0).itemView.performClick();
            wizard.findViewById(R.id.buttonContinue).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        wizard.findViewById(R.id.buttonCreateJournal).performClick();
        // Imports a zip holding one journal with entry E1 and its grid G1, plus template T1 with
        // grid G2.
        DataBackupActivityTest.importZip("GridDiary.gdjson2", "GridDiary.json", "{\"uuid\":\"u\",\"journals\":[{\"title\":\"J\","
                + "\"categories\":[0],\"entries\":[{\"slot\":{\"year\":2023,\"month\":7,\"day\":8},\"uuid\":\"E1\","
                + "\"grids\":[{\"title\":\"Q\",\"content\":\"A\",\"uuid\":\"G1\"}]}],\"uuid\":\"J1\"}],"
                + "\"templates\":[{\"title\":\"T\",\"uuid\":\"T1\",\"grids\":[{\"title\":\"Goal\",\"content\":\"\",\"uuid\":\"G2\"}]}]}");
        save("orphan-grid", props("type", "Grid", "entry", "gone-entry"));
        DataRepairActivity repair = openRepairFromLauncher();
        // Only the grid saved just above is flagged, so the wizard's and the imported grids all
        // have an existing entry.
        assertEquals("00010", counts(repair));
        repair.findViewById(R.id.buttonRepairGridsWithoutEntry).performClick();
        confirm();
        DataSnapshotsActivityTest.await(() -> counts(repair).equals("00000"));
        // Deleting the orphan grid leaves the imported entry and its grid in place.
        assertEquals(List.of("{year=2023, month=7, day=8}: Q=A"), DataBackupActivityTest.entries());
        // The imported template's grid and the wizard's grid both survive the delete, once each.
        assertEquals(1, find("Grid", "title", "Goal").size());
        assertEquals(1, find("Grid", "title", "Did I keep my habit today?").size());

        // Explore lists the imported entry's title.
        Activity launch = Robolectric.buildActivity(io.sumi.griddiary.activity.LaunchActivity.class).setup().get();
        Activity main = Robolectric.buildActivity(io.sumi.griddiary.MainActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.tabs)).setSelectedItemId(R.id.tabExplore);
        shadowOf(Looper.getMainLooper()).idle();
        // Explore's title list is laid out so its rows exist to be counted.
        RecyclerView titles = main.findViewById(R.id.titleRecyclerView);
        titles.measure(0, 0);
        titles.layout(0, 0, 1000, 1000);
        // One row, titled with the imported grid's title "Q".
        assertEquals(1, titles.getChildCount());
        assertEquals("Q", ((TextView) titles.getChildAt(0).findViewById(R.id.titleMain)).getText().toString());
    }

    @Test
    public void rebuildDataLeavesOneCopyOfTheUsersDataAndTheOtherRowsDoWhatTheyShow() throws Exception {
        save("quote-1", props("type", "CustomQuote", "content", "Be kind", "author", "Ann"));
        save("prompt-1", props("type", "CustomPrompt", "title", "What went well?", "categoryStringValue", "1"));
        save("tag-1", props("type", "Tag", "title", "Work"));
        save("template-1", props("type", "Template", "title", "Mine", "grids", Arrays.asList("template-1-0"),
                "tags", Arrays.asList("tag-1")));
        save("template-1-0", props("type", "Grid", "entry", "template-1", "title", "Goals", "content", "Ship it"));
        save("journal-1", props("type", "Journal", "title", "Diary", "dayTemplate", "template-1"));
        save("entry-1", props("type", "Entry", "journal", "journal-1", "slot", props("year", 2024), "tags", Arrays.asList("tag-1")));
        save("lost-entry", props("type", "Entry", "journal", "gone-journal", "slot", props("year", 2023)));
        Database database = GridDiaryApp.getInstance().getDatabase();
        DataRepairActivity repair = openRepairFromLauncher();
        // Only lost-entry is flagged; the template's grid names its template, which exists.
        assertEquals("10000", counts(repair));

        // The row of the entries whose journal is gone writes nothing (its Recover all button recovers them).
        int documents = database.getDocumentCount();
        repair.findViewById(R.id.buttonInvalidEntries).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(documents, database.getDocumentCount());

        // Troubleshooting opens the app's help page in the web screen.
        repair.findViewById(R.id.buttonTroubleshooting).performClick();
        Intent help = shadowOf(repair).getNextStartedActivity();
        assertEquals(io.sumi.griddiary.activity.WebActivity.class.getName(), help.getComponent().getClassName());
        // The web screen receives the help center address as its "extras.url" extra.
        assertEquals(repair.getString(R.string.help_center_url), help.getStringExtra("extras.url"));

        // Rebuild data writes the user's data anew and drops the old documents: one of each.
        repair.findViewById(R.id.buttonRebuildData).performClick();
        // (The old prompts go last.)
        DataSnapshotsActivityTest.await(() -> database.getExistingDocument("prompt-1") == null);
        List<Map<String, Object>> templates = find("Template", "title", "Mine");
        assertEquals(1, templates.size());
        Map<String, Object> copy = templates.get(0);
        List<Map<String, Object>> tags = find("Tag", "title", "Work");
        assertEquals(1, tags.size());
        // The new tag's id as a one-element list, the shape of a tags property.
        List<String> newTag = Arrays.asList((String) tags.get(0).get("_id"));
        // The template's copy, the entry and the journal point at the new documents.
        assertEquals(newTag, copy.get("tags"));
        assertEquals(newTag, database.getExistingDocument("entry-1").getProperties().get("tags"));
        // The journal's day template now names the template's copy, not template-1.
        assertEquals(copy.get("_id"), database.getExistingDocument("journal-1").getProperties().get("dayTemplate"));
        String grid = (String) ((List<?>) copy.get("grids")).get(0);
        assertEquals("Ship it", database.getExistingDocument(grid).getProperties().get("content"));
        // The copied grid keeps its content and names the template copy as its entry.
        assertEquals(copy.get("_id"), database.getExistingDocument(grid).getProperties().get("entry"));
        // The old template, its grid and the old tag are gone after the rebuild.
        assertEquals(Arrays.asList(null, null, null), Arrays.asList(database.getExistingDocument("template-1"),
                database.getExistingDocument("template-1-0"), database.getExistingDocument("tag-1")));
        List<Map<String, Object>> quotes = find("CustomQuote", "content", "Be kind");
        assertEquals(1, quotes.size());
        // The quote's copy keeps its author and carries an owner.
        assertEquals(Arrays.asList("Ann", "demo.owner"), Arrays.asList(quotes.get(0).get("author"), quotes.get(0).get("owner")));
        assertEquals(null, database.getExistingDocument("quote-1"));
        assertEquals(1, find("CustomPrompt", "categoryStringValue", "1").size());
        // The default templates are back once each, under the ids that new journals name.
        assertEquals(1, find("Template", "title", repair.getString(R.string.default_day_template_title)).size());
        // The default template is stored under the id that JournalDefaults gives for "0", which
        // new journals name.
        assertEquals("Template", database.getExistingDocument(JournalDefaults.defaultTemplateId("0")).getProperties().get("type"));

        // Reporting an error opens the help chat.
        int chats = io.intercom.android.sdk.Intercom.client().getPresentedCount();
        repair.findViewById(R.id.buttonReportError).performClick();
        assertEquals(chats + 1, io.intercom.android.sdk.Intercom.client().getPresentedCount());
    }

    /**
     * The first row's View opens its entry, where the user writes text in the entry's first grid; the entry screen
     * (its pages listen on the event bus) is returned to be closed once the page is saved.
     */
    static ActivityController<io.sumi.griddiary.activity.EntryEditActivity> writeInTheFirstRowsEntry(Activity list, String text) {
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.buttonViewEntry).performClick();
        // The entry screen is built from the intent the View button started, and the controller is
        // kept for the caller.
        ActivityController<io.sumi.griddiary.activity.EntryEditActivity> controller = Robolectric.buildActivity(
                io.sumi.griddiary.activity.EntryEditActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        androidx.fragment.app.FragmentActivity entry = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        List<androidx.fragment.app.Fragment> fragments = new ArrayList<>(entry.getSupportFragmentManager().getFragments());
        // The list grows while it is walked, so child fragments at every depth are added and
        // visited.
        for (int i = 0; i < fragments.size(); i++) fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
        androidx.fragment.app.Fragment page = fragments.stream().filter(f -> f instanceof io.sumi.griddiary.fragment.entry.DiaryEntryFragment
                && ((io.sumi.griddiary.fragment.entry.DiaryEntryFragment) f).isCurrentPosition() && f.isResumed()).findFirst().get();
        RecyclerView grids = page.requireView().findViewById(R.id.gridItemList);
        grids.measure(0, 0);
        // Laying out the grids creates their rows, so position 0 has a view holder to click.
        grids.layout(0, 0, 480, 800);
        grids.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The grid editor is built from the intent the entry screen started for a result.
        Activity editor = Robolectric.buildActivity(io.sumi.griddiary.activity.GridEditActivity.class,
                shadowOf(entry).getNextStartedActivityForResult().intent).setup().get();
        ((android.widget.EditText) editor.findViewById(R.id.editor)).setText(text);
        editor.findViewById(R.id.buttonDone).performClick();
        // The entry is not closed here; the caller first waits for the page to be saved.
        return controller;
    }

    @Test
    public void theMissingGridsAndAttachmentsListsAreCurrentWhenTheUserComesBackFromTheEntry() throws Exception {
        save("journal-1", props("type", "Journal", "title", "Diary"));
        save("entry-1", props("type", "Entry", "journal", "journal-1", "slot", props("year", 2024, "month", 3, "day", 4),
                "grids", Arrays.asList("grid-1", "gone-grid")));
        save("grid-1", props("type", "Grid", "entry", "entry-1", "title", "Mood", "content", "Calm![](attachment://gone.jpg)",
                "attachments", Arrays.asList("gone")));
        Database database = GridDiaryApp.getInstance().getDatabase();
        DataRepairActivity repair = openRepairFromLauncher();

        // The page is saved without the missing grid, and then without the missing photo.
        repair.findViewById(R.id.buttonInvalidGridsDiary).performClick();
        ActivityController<DanglingGridListActivity> grids =
                Robolectric.buildActivity(DanglingGridListActivity.class, shadowOf(repair).getNextStartedActivity()).setup();
        // The diary grids list shows one row, for the missing grid's id.
        assertEquals("1: gone-grid", DataDiagnosticsActivityTest.firstRow(grids.get(), R.id.gridId));
        ActivityController<?> entry = writeInTheFirstRowsEntry(grids.get(), "Calm![](attachment://gone.jpg)");
        // Saving the page drops the missing grid from the entry's grids list.
        DataSnapshotsActivityTest.await(() -> Arrays.asList("grid-1").equals(database.getExistingDocument("entry-1").getProperties().get("grids")));
        entry.pause().stop().destroy();
        // The list reloads when restarted and resumed, so it now shows no rows.
        grids.pause().stop().restart().resume();
        assertEquals("0:", DataDiagnosticsActivityTest.firstRow(grids.get()));

        repair.findViewById(R.id.buttonInvalidAttachments).performClick();
        ActivityController<DanglingAttachmentListActivity> attachments =
                Robolectric.buildActivity(DanglingAttachmentListActivity.class, shadowOf(repair).getNextStartedActivity()).setup();
        assertEquals("1: gone", DataDiagnosticsActivityTest.firstRow(attachments.get(), R.id.attachmentId));
        // The text is written without the attachment link, so saving clears the grid's missing
        // attachment.
        entry = writeInTheFirstRowsEntry(attachments.get(), "Calm");
        DataSnapshotsActivityTest.await(() -> Arrays.asList().equals(database.getExistingDocument("grid-1").getProperties().get("attachments")));
        entry.pause().stop().destroy();
        attachments.pause().stop().restart().resume();
        // Back from the entry, the attachments list also shows no rows.
        assertEquals("0:", DataDiagnosticsActivityTest.firstRow(attachments.get()));
    }
}
