/*
 * Checks that choices made on the settings screens reach the rest of the app: grid columns,
 * language, theme colour, journal order and imported editor fonts. Each test builds the screens
 * with Robolectric, changes a setting through its views or a screen method, and then reads the
 * stored preference or another screen. Data is written straight into the Couchbase Lite database
 * through MainTabsTest.save. Premium checks swap the static SessionHolder2.currentUser between
 * free, premium and expired members. Global state that a test changes, such as the default Locale
 * and the RxJava scheduler hooks, is put back at the end of that test.
 */
package io.sumi.griddiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Database;
import com.couchbase.lite.UnsavedRevision;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import io.sumi.griddiary.activity.EntryEditActivity;
import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary.activity.pref.AppearanceActivity;
import io.sumi.griddiary.activity.pref.EditorFontsActivity;
import io.sumi.griddiary.activity.pref.EditorStyleActivity;
import io.sumi.griddiary.activity.pref.GridLayoutSettingActivity;
import io.sumi.griddiary.activity.pref.JournalCustomSortActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.fragment.entry.DiaryEntryFragment;
import org.joda.time.DateTime;
import io.sumi.griddiary.couchbase.query.JournalQuery;
import io.sumi.griddiary.types.ItemSortConfig;
import io.sumi.griddiary.activity.pref.PreferencesActivity;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;

import java.io.File;
import java.nio.file.Files;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.time.ZoneOffset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * An AdapterView reports a new selection to its listener only when it is laid out, so the
     * spinner is measured and laid out after setSelection. The idle then runs what the listener
     * posts.
     */
    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        spinner.measure(0, 0);
        spinner.layout(0, 0, 100, 100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The grid list of the page of today that the entry screen shows. */
    private static GridLayoutManager todaysColumns(EntryEditActivity activity) {
        // Walks the entry screen's first fragment, then the pager fragments under it, then their
        // pages. It returns the layout manager of the DiaryEntryFragment that is at the current
        // position with slot mode 0. If no page matches it returns null, and the caller's
        // getSpanCount then throws.
        for (androidx.fragment.app.Fragment pager : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment page : pager.getChildFragmentManager().getFragments()) {
                if (page instanceof DiaryEntryFragment && ((DiaryEntryFragment) page).isCurrentPosition() && ((DiaryEntryFragment) page).getSlotMode() == 0) {
                    return (GridLayoutManager) ((RecyclerView) page.requireView().findViewById(R.id.gridItemList)).getLayoutManager();
                }
            }
        }
        return null;
    }

    @Test
    public void gridLayoutPickedInSettingsIsApplied() {
        // Today's entry of four grids is open: the automatic layout, at most two columns, gives two.
        Database db = GridDiaryApp.getInstance().getDatabase();
        List<String> grids = List.of("g0", "g1", "g2", "g3");
        // Four grids, one journal and one entry whose slot is built from today's date, all with
        // fixed ids.
        for (String grid : grids) MainTabsTest.save(db, grid, Map.of("type", "Grid", "title", grid, "content", ""));
        MainTabsTest.save(db, "journal", Map.of("type", "Journal", "title", "Diary"));
        MainTabsTest.save(db, "e1", Map.of("type", "Entry", "journal", "journal", "grids", grids,
                "slot", Entry.Slot.fromDate(DateTime.now(), 0).toMap()));
        ActivityController<EntryEditActivity> entry = Robolectric.buildActivity(EntryEditActivity.class,
                EntryEditActivity.createIntent(GridDiaryApp.getInstance(), "journal", null)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, todaysColumns(entry.get()).getSpanCount());
        // The entry screen is stopped but kept, so that it can be resumed after the setting
        // changes and show whether it picks them up.
        entry.pause().stop();

        PreferencesActivity prefs = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        prefs.findViewById(R.id.prefGridLayout).performClick();
        Intent next = shadowOf(prefs).getNextStartedActivity();
        assertEquals(GridLayoutSettingActivity.class.getName(), next.getComponent().getClassName());

        GridLayoutSettingActivity screen = Robolectric.buildActivity(GridLayoutSettingActivity.class, next).setup().get();
        GridLayoutManager preview = (GridLayoutManager) screen.preview.getLayoutManager();
        // Spinner position 2 is stored as a span of 3, so the column count is one more than the
        // position.
        pick(screen.findViewById(R.id.spanSpinner), 2);
        assertEquals(Long.valueOf(3), new LongPreference("grid.span.count", 0).get());
        // Automatic: six grids over at most three columns take two.
        assertEquals(2, preview.getSpanCount());

        pick(screen.findViewById(R.id.layoutSpinner), 1);
        // The layout spinner at position 1 stores the string "1". The preview then switches to a
        // fixed count and takes the 3 columns set above.
        assertEquals("1", new PreferenceStore3("entry.grid.layout", 0).get());
        assertEquals(3, preview.getSpanCount());
        // Fixed: the preview takes the column count picked next.
        pick(screen.findViewById(R.id.spanSpinner), 3);
        // Position 3 gives 4 columns, following the same one-more-than-position rule.
        assertEquals(4, preview.getSpanCount());

        // Back on the open entry, its grids take the four fixed columns.
        entry.restart().resume();
        // Resuming is enough for the open entry to read the new layout and count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, todaysColumns(entry.get()).getSpanCount());
    }

    @Test
    public void languagePickedInSettingsIsApplied() {
        ActivityController<PreferencesActivity> controller = Robolectric.buildActivity(PreferencesActivity.class).setup();
        PreferencesActivity prefs = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // After "follow the system" and English: German.
        pick(prefs.findViewById(R.id.languageSpinner), 2);
        assertEquals("de", prefs.getSharedPreferences("pref_language", 0).getString("key_language", null));
        PreferencesActivity shown = controller.get();
        // Picking a language recreates the screen, so the controller now holds a new instance.
        assertNotSame(prefs, shown);
        assertEquals(true, prefs.getIntent().getBooleanExtra("activity_locale_changed", false));
        assertEquals("de", shown.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The default Locale belongs to the JVM and would carry over into later tests.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void screenResumedAfterSystemLanguageChangedShowsIt() {
        // The app follows the system language (nothing picked); the user leaves the main screen,
        // switches the device to German and comes back.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity before = main.get();
        main.pause().stop();
        // Changing the qualifiers changes the configuration. On resume the main screen is
        // recreated in German.
        RuntimeEnvironment.setQualifiers("de");
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, main.get());
        assertEquals("de", main.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        Locale.setDefault(Locale.US);
    }

    @Test
    public void themeColourIsAppliedForPremiumMembersOnly() {
        ActivityController<AppearanceActivity> screen = Robolectric.buildActivity(AppearanceActivity.class).setup();
        AppearanceActivity appearance = screen.get();
        // The free member is set after the screen is built, so only the pick is gated.
        SessionHolder2.currentUser = new Login.DataBasic("u3", "f@example.org", "Free", "free", null, true);
        appearance.pickThemeColor("amethyst");
        assertEquals(GoPremiumImplActivity.class.getName(), shadowOf(appearance).getNextStartedActivity().getComponent().getClassName());
        // The refused pick leaves the theme name at the default key.
        assertEquals(ThemeColors.DEFAULT_KEY, ThemeSettings.themeName);
        // The Material You switch goes through the same lock: it springs back for a free member.
        appearance.getSwitch().performClick();
        assertEquals(GoPremiumImplActivity.class.getName(), shadowOf(appearance).getNextStartedActivity().getComponent().getClassName());
        assertEquals(false, appearance.getSwitch().isChecked());
        // The preference stays unset, not false, so the refused switch never wrote it.
        assertEquals(null, new BooleanPreference("theme_material_you", 0).get());

        SessionHolder2.currentUser = new Login.DataBasic("u4", "p@example.org", "Paid", "premium",
                OffsetDateTime.now(ZoneOffset.UTC).plusDays(30).toString(), true);
        // The colour list is laid out so that its first row exists. The first row is amethyst, as
        // the next check shows.
        appearance.themeColorList.measure(0, 0);
        appearance.themeColorList.layout(0, 0, 500, 500);
        appearance.themeColorList.getChildAt(0).performClick();
        assertEquals("amethyst", new PreferenceStore3("theme_color", 0).get());
        // A new screen is built so that its colour is taken from the stored choice.
        PreferencesActivity prefs = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        assertEquals(prefs.getColor(R.color.theme_amethyst), Toasts.getPrimaryColor(prefs));
        // Material You, switched on, wins over the picked colour on every screen, the launcher's too.
        screen.get().getSwitch().performClick();
        assertEquals(true, new BooleanPreference("theme_material_you", 0).get());
        prefs = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        assertEquals(prefs.getColor(R.color.theme_material_you), Toasts.getPrimaryColor(prefs));
        // MainTabsTest.startMain goes through the launcher, so this checks the launcher path as
        // well.
        assertEquals(prefs.getColor(R.color.theme_material_you), Toasts.getPrimaryColor(MainTabsTest.startMain()));

        // The membership ends: the default theme comes back.
        SessionHolder2.currentUser = new Login.DataBasic("u4", "p@example.org", "Paid", "premium",
                OffsetDateTime.now(ZoneOffset.UTC).minusDays(1).toString(), true);
        prefs = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        assertEquals(prefs.getColor(R.color.colorPrimary), Toasts.getPrimaryColor(prefs));
    }

    @Test
    public void journalOrderSetByDraggingIsApplied() throws Exception {
        for (String title : new String[]{"Alpha", "Beta", "Gamma"}) {
            // Journals get fixed document ids built from their titles.
            UnsavedRevision journal = GridDiaryApp.getInstance().getDatabase().getDocument("journal-" + title).createRevision();
            journal.getProperties().put("type", "Journal");
            journal.getProperties().put("title", title);
            journal.save();
        }
        JournalCustomSortActivity screen = Robolectric.buildActivity(JournalCustomSortActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, screen.getRecyclerView().getAdapter().getItemCount());
        // The title at index 2 is noted before the move, because which journal sorts last is
        // decided by the screen.
        String last = screen.journals.get(2).getTitle();

        // Moving index 2 to index 0 brings the last journal to the top.
        screen.moveJournal(2, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ItemSortConfig.SortSource.CUSTOM, ItemSortConfig.Companion.INSTANCE().getSource());
        ArrayList<Journal> listed = new ArrayList<>();
        // A new query, tied to the screen's lifecycle, reads the order back. The listener replaces
        // the list's contents on each result.
        JournalQuery query = new JournalQuery(screen.getLifecycle(), null);
        query.setListener(result -> {
            listed.clear();
            listed.addAll(result);
        });
        query.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(last, listed.get(0).getTitle());
    }

    @Test
    public void fontPickedInTheEditorFontsIsAppliedForPremiumMembersOnly() throws Exception {
        PreferencesActivity prefs = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        prefs.findViewById(R.id.prefEditorStyle).performClick();
        EditorStyleActivity style = Robolectric.buildActivity(EditorStyleActivity.class, shadowOf(prefs).getNextStartedActivity()).setup().get();
        style.findViewById(R.id.prefEditorFonts).performClick();
        EditorFontsActivity fonts = Robolectric.buildActivity(EditorFontsActivity.class, shadowOf(style).getNextStartedActivity()).setup().get();

        File picked = new File(fonts.getCacheDir(), "Serif.ttf");
        // The file is a few bytes written to the cache directory under a font file name.
        Files.write(picked.toPath(), new byte[]{0, 1, 0, 0});
        fonts.findViewById(R.id.buttonImportFont).performClick();
        // The import click starts a picker. The file's Uri is handed back as an OK result, as if
        // the user had chosen it.
        shadowOf(fonts).receiveResult(shadowOf(fonts).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        RecyclerView list = fonts.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 500, 500);
        // After the import the list shows two rows, and the imported font is row 1, which the
        // clicks below press.
        assertEquals(2, list.getChildCount());

        SessionHolder2.currentUser = new Login.DataBasic("u5", "f@example.org", "Free", "free", null, true);
        list.getChildAt(1).performClick();
        assertEquals(GoPremiumImplActivity.class.getName(), shadowOf(fonts).getNextStartedActivity().getComponent().getClassName());
        // The refused pick leaves no premium font path saved.
        assertEquals(null, AppStorage.getPremiumFontPath());

        SessionHolder2.currentUser = new Login.DataBasic("u6", "p@example.org", "Paid", "premium",
                OffsetDateTime.now(ZoneOffset.UTC).plusDays(30).toString(), true);
        list.getChildAt(1).performClick();
        style = Robolectric.buildActivity(EditorStyleActivity.class).setup().get();
        Spanned sample = (Spanned) style.sample.getText();
        // The style sample now carries exactly one CalligraphyTypefaceSpan, which is the picked
        // font.
        assertEquals(1, sample.getSpans(0, sample.length(), CalligraphyTypefaceSpan.class).length);

        // The editor's grid titles are set in it too.
        RecyclerView grids = todaysGrids();
        Spanned title = (Spanned) ((TextView) grids.getChildAt(0).findViewById(R.id.title)).getText();
        assertEquals("How was today?", title.toString());
        assertEquals(1, title.getSpans(0, title.length(), CalligraphyTypefaceSpan.class).length);

        // The membership ends: the titles are back in the theme's font.
        SessionHolder2.currentUser = new Login.DataBasic("u6", "p@example.org", "Paid", "premium",
                OffsetDateTime.now(ZoneOffset.UTC).minusDays(1).toString(), true);
        // Rows are bound again and laid out, so the title text is rebuilt for the expired member.
        grids.getAdapter().notifyDataSetChanged();
        grids.measure(0, 0);
        grids.layout(0, 0, 480, 800);
        title = (Spanned) ((TextView) grids.getChildAt(0).findViewById(R.id.title)).getText();
        assertEquals(0, title.getSpans(0, title.length(), CalligraphyTypefaceSpan.class).length);
        // todaysGrids replaced the io scheduler globally, and this puts it back.
        RxJavaPlugins.reset();
    }

    @Test
    public void aFontPickedBeforeIsAppliedWhenAPremiumMemberSignsInAfterTheAppStarted() throws Exception {
        // A premium member picked an imported font, signed out, and the app starts again signed out.
        SessionHolder2.currentUser = new Login.DataBasic("u7", "p@example.org", "Paid", "premium",
                OffsetDateTime.now(ZoneOffset.UTC).plusDays(30).toString(), true);
        // The font goes into AppStorage's files directory, and only its file name is saved as the
        // font path.
        Files.write(new File((File) AppStorage.filesDir.getValue(), "Serif.ttf").toPath(), new byte[]{0, 1, 0, 0});
        AppStorage.saveFontPath("Serif.ttf");
        SessionHolder2.currentUser = null;
        // Running the app's onCreate again with no one signed in stands in for a fresh start.
        GridDiaryApp.getInstance().onCreate();
        // They sign in again: the editor's grid titles are set in their font.
        SessionHolder2.currentUser = new Login.DataBasic("u7", "p@example.org", "Paid", "premium",
                OffsetDateTime.now(ZoneOffset.UTC).plusDays(30).toString(), true);
        RecyclerView grids = todaysGrids();
        Spanned title = (Spanned) ((TextView) grids.getChildAt(0).findViewById(R.id.title)).getText();
        assertEquals(1, title.getSpans(0, title.length(), CalligraphyTypefaceSpan.class).length);
        RxJavaPlugins.reset();
    }

    /** Today's page of a journal whose day template has one grid, "How was today?": its grid list, laid out. */
    private static RecyclerView todaysGrids() {
        // A trampoline io scheduler runs io work at once on the calling thread, so the entry's
        // data is loaded by the time the looper idles. Callers must call RxJavaPlugins.reset
        // afterwards.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Database db = GridDiaryApp.getInstance().getDatabase();
        // The journal names the template as its day template, and the template lists the one grid.
        MainTabsTest.save(db, "t-grid", Map.of("type", "Grid", "title", "How was today?", "content", ""));
        MainTabsTest.save(db, "day-template", Map.of("type", "Template", "title", "Day", "grids", List.of("t-grid")));
        MainTabsTest.save(db, "journal", Map.of("type", "Journal", "title", "Diary", "dayTemplate", "day-template"));
        EntryEditActivity entry = Robolectric.buildActivity(EntryEditActivity.class,
                EntryEditActivity.createIntent(GridDiaryApp.getInstance(), "journal", null)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grids = entry.findViewById(R.id.gridItemList);
        // The list is measured and laid out so that row 0 exists for the caller.
        grids.measure(0, 0);
        grids.layout(0, 0, 480, 800);
        return grids;
    }

    /** The system's document picker: its documents have ids, and the file name is their display name. */
    public static class DocumentProvider extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {android.provider.OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {"Serif.ttf"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aFontImportedThroughTheDocumentPickerIsListedUnderItsFileName() {
        // The provider is created under the authority of the picked Uri, so queries on that Uri
        // reach it. Reads of the content go to the input stream registered below.
        Robolectric.buildContentProvider(DocumentProvider.class).create("com.android.providers.downloads.documents");
        Uri picked = Uri.parse("content://com.android.providers.downloads.documents/document/msf%3A1000");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(new byte[]{0, 1, 0, 0}));
        EditorFontsActivity fonts = Robolectric.buildActivity(EditorFontsActivity.class).setup().get();
        fonts.findViewById(R.id.buttonImportFont).performClick();
        shadowOf(fonts).receiveResult(shadowOf(fonts).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        // The font is listed under the provider's display name, not under the document id in the
        // Uri.
        assertEquals(List.of("Serif.ttf"), fonts.fonts);
    }

    @Test
    public void aFontFileThatCannotBeReadLeavesTheFontsAsTheyWere() {
        EditorFontsActivity fonts = Robolectric.buildActivity(EditorFontsActivity.class).setup().get();
        List<String> before = new ArrayList<>(fonts.fonts);
        fonts.findViewById(R.id.buttonImportFont).performClick();
        shadowOf(fonts).receiveResult(shadowOf(fonts).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(fonts.getCacheDir(), "Gone.ttf"))));
        // After the failed read the list is unchanged.
        assertEquals(before, fonts.fonts);
    }
}
