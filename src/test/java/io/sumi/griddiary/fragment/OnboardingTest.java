/*
 * Walks a new user's first run from the launch screen, through its onboarding pager and the setup
 * wizard, to the main screen, and checks what the database holds afterwards. Each activity is
 * driven under Robolectric, and the intent one activity starts is handed to the next one built.
 * Couchbase Lite is queried directly to see the journal and templates that the wizard or an import
 * created. Further cases cover recreating the wizard between steps, skipping onboarding and
 * importing an archive, and a later wizard run that must keep a template the user already changed.
 */
package io.sumi.griddiary.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.couchbase.lite.Database;
import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.MainActivity;
import io.sumi.griddiary.TemplateListIntents;
import io.sumi.griddiary.activity.EntryEditActivity;
import io.sumi.griddiary.activity.TemplateListActivity;
import io.sumi.griddiary.couchbase.models.Template;
import io.sumi.griddiary.fragment.entry.DiaryEntryFragment;
import io.sumi.griddiary.activity.LaunchActivity;
import io.sumi.griddiary.activity.WizardActivity;
import io.sumi.griddiary2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Runs the tasks due on the main looper, so that clicks which post work, such as page changes
     * and activity starts, take effect before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the first row of the wizard step on screen and goes on. */
    private static void chooseFirstAndContinue(WizardActivity wizard) {
        // Continue starts disabled on each step and turns on once a row is chosen; the two
        // assertions around the click check both states.
        View continueButton = wizard.findViewById(R.id.buttonContinue);
        assertFalse(continueButton.isEnabled());
        RecyclerView list = wizard.findViewById(R.id.wizardList);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(continueButton.isEnabled());
        continueButton.performClick();
        idle();
    }

    /**
     * Collects every fragment of a tree. The whole given level comes first, then each fragment's
     * descendants, gathered recursively in order. An empty list gives an empty result.
     */
    private static java.util.List<Fragment> pages(java.util.List<Fragment> fragments) {
        java.util.List<Fragment> all = new java.util.ArrayList<>(fragments);
        for (Fragment fragment : fragments) {
            all.addAll(pages(fragment.getChildFragmentManager().getFragments()));
        }
        return all;
    }

    @Test
    public void firstRunGoesThroughOnboardingAndTheWizardToTheMainScreenWithAJournal() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Database db = GridDiaryApp.getInstance().getDatabase();
        // The path taken depends on an empty database; once a journal is saved, the launcher goes
        // straight to the main screen, as the last check of this test shows.
        assertEquals(0, db.getDocumentCount());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        // No activity is started yet, so an empty database keeps the user on the onboarding pager.
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
        ViewPager pages = launcher.findViewById(R.id.onboardingPager);
        assertEquals(2, pages.getAdapter().getCount());
        // The start button sits on the second of the two pages, so the pager is moved there first,
        // without animation.
        pages.setCurrentItem(1, false);
        idle();
        launcher.findViewById(R.id.buttonGuideStart).performClick();
        Intent toWizard = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WizardActivity.class.getName(), toWizard.getComponent().getClassName());

        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class, toWizard).setup().get();
        chooseFirstAndContinue(wizard);
        // Choosing the first row of each step stores index 0, first as the goal and then as the
        // frequency.
        assertEquals(Integer.valueOf(0), wizard.getGoal());
        chooseFirstAndContinue(wizard);
        assertEquals(Integer.valueOf(0), wizard.getFrequency());
        wizard.findViewById(R.id.buttonCreateJournal).performClick();

        Intent toMain = shadowOf(wizard).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(wizard.isFinishing());
        // A view that maps Journal documents by title to their categories list. Couchbase Lite
        // rebuilds a view's index when its version string changes, and "1" is that version.
        com.couchbase.lite.View journals = db.getView("test.journals");
        journals.setMap((doc, emitter) -> {
            if ("Journal".equals(doc.get("type"))) {
                emitter.emit(doc.get("title"), doc.get("categoriesRawValue"));
            }
        }, "1");
        QueryEnumerator rows = journals.createQuery().run();
        // Exactly one journal exists, named from the wizard's string resource.
        assertEquals(1, rows.getCount());
        assertEquals(app.getString(R.string.wizard_my_journal), rows.getRow(0).getKey());
        // it keeps entries of each kind: day, week, month and year
        assertEquals(java.util.Arrays.asList(0, 1, 2, 3), rows.getRow(0).getValue());

        // the first goal's journal: today's page starts from its day template, and the default
        // templates of each slot are in the template list
        String journalId = rows.getRow(0).getDocumentId();
        // The editor opens for the new journal's id. Among its nested fragments, the
        // DiaryEntryFragment that is both current and resumed is taken as today's page.
        androidx.fragment.app.FragmentActivity entries = Robolectric.buildActivity(EntryEditActivity.class,
                EntryEditActivity.createIntent(app, journalId, null)).setup().get();
        idle();
        DiaryEntryFragment today = null;
        for (Fragment page : pages(entries.getSupportFragmentManager().getFragments())) {
            if (page instanceof DiaryEntryFragment && ((DiaryEntryFragment) page).isCurrentPosition() && page.isResumed()) {
                today = (DiaryEntryFragment) page;
            }
        }
        RecyclerView grids = today.requireView().findViewById(R.id.gridItemList);
        // measure(0, 0) passes UNSPECIFIED specs, so the list sizes itself to its content before
        // the fixed layout binds the first grid row.
        grids.measure(0, 0);
        grids.layout(0, 0, 480, 800);
        TextView firstGrid = grids.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        assertEquals("Did I keep my habit today?", firstGrid.getText().toString());
        TemplateListActivity templates = Robolectric.buildActivity(TemplateListActivity.class,
                TemplateListIntents.createTemplateListIntent(app, null, null, true, 6)).setup().get();
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (Template template : templates.getTemplates()) {
            titles.add(template.getTitle());
        }
        // The gathered titles serve as the failure message, showing what was found if one of the
        // four defaults is absent.
        assertTrue(titles.toString(), titles.containsAll(java.util.Arrays.asList("Day", "Week", "Month", "Year")));

        // with a journal saved, the next start goes straight to the main screen
        LaunchActivity again = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theJournalMadeFollowsTheGoalPickedThoughTheScreenTurnedInTheWizard() throws Exception {
        // The wizard is kept as a controller so it can be recreated between steps, as a
        // configuration change would do.
        org.robolectric.android.controller.ActivityController<WizardActivity> controller = Robolectric.buildActivity(
                WizardActivity.class, new Intent(RuntimeEnvironment.getApplication(), WizardActivity.class)).setup();
        chooseFirstAndContinue(controller.get());   // build a habit
        // Recreating after each step checks that the chosen goal survives into the new activity
        // instance and still decides which templates the journal gets.
        controller.recreate();
        idle();
        chooseFirstAndContinue(controller.get());
        controller.recreate();
        idle();
        controller.get().findViewById(R.id.buttonCreateJournal).performClick();

        Database db = GridDiaryApp.getInstance().getDatabase();
        String dayTemplate = null;
        // Scans all documents for the Journal, whose dayTemplate field names a template id. The
        // document at that id plus -0 carries the same first grid title that the first test saw on
        // today's page.
        for (com.couchbase.lite.QueryRow row : db.createAllDocumentsQuery().run()) {
            if ("Journal".equals(row.getDocument().getProperties().get("type"))) {
                dayTemplate = (String) row.getDocument().getProperties().get("dayTemplate");
            }
        }
        assertEquals("Did I keep my habit today?", db.getExistingDocument(dayTemplate + "-0").getProperties().get("title"));
    }

    @Test
    public void aNewUserWhoSkipsAndImportsADayOneExportGetsTheDefaultTemplatesForItsJournal() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        ((ViewPager) launcher.findViewById(R.id.onboardingPager)).setCurrentItem(1, false);
        idle();
        // Closing the onboarding raises a confirm dialog, and its positive button leads on to the
        // main screen.
        launcher.findViewById(R.id.buttonClose).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        // Imports an archive holding one entry, using the helper from DataBackupActivityTest; the
        // file name and JSON shape follow that export format.
        io.sumi.griddiary.activity.data.DataBackupActivityTest.importZip("DayOne.zip", "Journal.json",
                "{\"entries\":[{\"creationDate\":\"2021-03-04T10:00:00Z\",\"text\":\"Hi\"}]}");
        Database db = GridDiaryApp.getInstance().getDatabase();
        java.util.Map<String, Object> journal = null;
        // Keeps the last Journal document the scan meets, which is the one the import created when
        // it is the only journal.
        for (com.couchbase.lite.QueryRow row : db.createAllDocumentsQuery().run()) {
            if ("Journal".equals(row.getDocument().getProperties().get("type"))) {
                journal = row.getDocument().getProperties();
            }
        }
        // its new day pages start from the default day template, which the import brought
        assertEquals("template-default-0-demo.owner", journal.get("dayTemplate"));
        // The referenced template exists and has its default title, Day.
        assertEquals("Day", db.getExistingDocument("template-default-0-demo.owner").getProperties().get("title"));
    }

    @Test
    public void aLaterWizardMakesItsJournalAndLeavesTheDefaultTemplatesAsKept() throws Exception {
        Database db = GridDiaryApp.getInstance().getDatabase();
        // the user renamed the default day template that the first run brought
        io.sumi.griddiary.EntryPreviewTestKt.save(db, "template-default-0-demo.owner",
                java.util.Collections.singletonMap("title", "My day"));

        // a journal added from the main screen's wizard
        Intent intent = WizardActivity.newIntent(RuntimeEnvironment.getApplication(), false);
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class, intent).setup().get();
        chooseFirstAndContinue(wizard);
        chooseFirstAndContinue(wizard);
        wizard.findViewById(R.id.buttonCreateJournal).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        // Read after the wizard has finished: the title saved earlier is unchanged, so making the
        // new journal did not rewrite this template.
        assertEquals("My day", db.getDocument("template-default-0-demo.owner").getProperties().get("title"));
    }
}
