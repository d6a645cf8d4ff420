/*
 * Tests the entry sticker and tag sheet end to end under Robolectric. It covers picking stickers;
 * adding, renaming, sorting and deleting tags; the free sticker limit; and whether picks made on a
 * live entry page reach the database and the explore tab. The sheet reports each change as a
 * TagViewModel on the default EventBus, and the test subscribes and records entry id, stickers and
 * tags as one string per post, so each check reads the newest post. Helpers lay lists out so their
 * rows exist and find a host's newest child sheet. One test sends io scheduling into a task list
 * so that saves run exactly when the test chooses.
 */
package io.sumi.griddiary.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;
import com.couchbase.lite.Database;
import com.couchbase.lite.UnsavedRevision;
import io.sumi.griddiary.activity.EntryEditActivity;
import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary.activity.data.DataSnapshotsActivityTest;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.fragment.entry.DiaryEntryFragment;
import java.util.Map;
import org.joda.time.DateTime;

import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.MainActivity;
import io.sumi.griddiary.MainTabsTest;
import io.sumi.griddiary.fragment.main.MainExploreFragment;
import io.sumi.griddiary.SessionHolder2;
import io.sumi.griddiary.StickerPickerFragment;
import io.sumi.griddiary.TagViewModel;
import io.sumi.griddiary.fragment.bottomsheet.StickerAndTagFragment;
import io.sumi.griddiary.fragment.bottomsheet.TagListFragment;
import io.sumi.griddiary.fragment.bottomsheet.TagSortFragment;
import io.sumi.griddiary.fragment.bottomsheet.TextEditFragment;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.sumi.griddiary.EntryPreviewTestKt;
import io.sumi.griddiary.activity.GridEditActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StickerAndTagTest {

    /**
     * Holds one line per TagViewModel post, in arrival order; the checks read the last one.
     */
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onStickerAndTag(TagViewModel model) {
        posted.add(model.getEntryIdLive().getValue() + " " + model.getStickersLive().getValue() + " " + model.getTagsLive().getValue());
    }

    @After
    public void tearDown() {
        // Undoes whatever each test may have set: the bus subscription, a premium login and the io
        // scheduler handler, so none of them carries into the next test.
        EventBus.getDefault().unregister(this);
        SessionHolder2.currentUser = null;
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out so that its rows exist, and returns row position. */
    private static View row(View list, int position) {
        // The list is measured 3000 px tall so that every row gets a holder; a row outside that
        // height would have none, and the lookup would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 3000);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The last fragment of type kind that host shows. */
    private static <T> T child(Fragment host, Class<T> kind) {
        T found = null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // Later matches replace earlier ones, so the newest fragment of that type wins; the
            // result is null when there is none.
            if (kind.isInstance(f)) found = kind.cast(f);
        }
        return found;
    }

    private static void typeAndSave(Fragment host, String title) {
        // The text sheet opened by the last action is a child of host, not of the activity.
        TextEditFragment edit = child(host, TextEditFragment.class);
        ((EditText) edit.requireView().findViewById(R.id.titleEdit)).setText(title);
        edit.requireView().findViewById(R.id.buttonSave).performClick();
        idle();
    }

    private static String titles(View list) {
        StringBuilder text = new StringBuilder();
        RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each title is followed by a space and the end is trimmed, so two tags read as
            // "office home".
            text.append(((TextView) row(list, i).findViewById(R.id.title)).getText()).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void stickersAndTagsArePickedAddedRenamedSortedAndDeletedForTheEntry() {
        // Adding tags is a premium feature: a member whose membership runs for another day.
        SessionHolder2.currentUser = new Login.DataBasic("u1", null, null, "premium", OffsetDateTime.now().plusDays(1).toString(), true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().register(this);
        ArrayList<String> stickers = new ArrayList<>(List.of("sunny"));
        // The stickers list is the entry's current stickers, so the sheet starts with sunny
        // picked.
        StickerAndTagFragment sheet = StickerAndTagFragment.Factory.newInstance("entry-1", stickers, new ArrayList<>(), false);
        sheet.show(main.getSupportFragmentManager(), "stickers");
        idle();

        // The sticker page: "happy" (the first mood, after the ten weathers) joins "sunny".
        Fragment stickerPage = child(sheet, StickerPickerFragment.class);
        row(stickerPage.requireView().findViewById(android.R.id.list), 10).performClick();
        idle();
        // The mood joins the weather. Compare the last weather test, where a second weather
        // replaces the first.
        assertEquals("entry-1 [sunny, happy] []", posted.get(posted.size() - 1));

        // Add two tags from the sheet's menu.
        View more = sheet.requireView().findViewById(R.id.buttonMore);
        // The menu listener is built directly around the more button, and each item is fed to it
        // as a RoboMenuItem, so no popup menu has to be shown.
        StickerAndTagFragment.MoreButtonClickListener.MenuItemClickListener menu = new StickerAndTagFragment.MoreButtonClickListener.MenuItemClickListener(
                more, new StickerAndTagFragment.MoreButtonClickListener(more, sheet));
        for (String title : List.of("work", "home")) {
            menu.onMenuItemClick(new RoboMenuItem(R.id.actionAdd));
            idle();
            // actionAdd opens a TextEditFragment as a child of the sheet, and typeAndSave fills it
            // in and saves a new tag.
            typeAndSave(sheet, title);
        }
        // The tag page lists them and a tap picks one for the entry.
        TagListFragment tagPage = child(sheet, TagListFragment.class);
        View tagList = tagPage.requireView().findViewById(android.R.id.list);
        // The tag order is not fixed here, so home's row is worked out from the joined titles: 0
        // if they start with home, otherwise 1.
        int home = titles(tagList).startsWith("home") ? 0 : 1;
        row(tagList, home).performClick();
        idle();
        // The sheet posts the tag's document id, not its title.
        String homeId = tagPage.getTags().get(home).getId();
        assertEquals("entry-1 [sunny, happy] [" + homeId + "]", posted.get(posted.size() - 1));

        // The tag sheet: rename "work" by tapping it, then sort by title, descending.
        menu.onMenuItemClick(new RoboMenuItem(R.id.actionEdit));
        idle();
        TagSortFragment tags = child(sheet, TagSortFragment.class);
        View sortList = tags.requireView().findViewById(android.R.id.list);
        // 1 - home is the work row, provided the sort sheet lists the tags in the same order as
        // the tag page.
        row(sortList, 1 - home).performClick();
        idle();
        typeAndSave(tags, "office");
        // The rename shows in the sort sheet's own tags list.
        assertEquals("office", tags.tags.get(1 - home).getTitle());
        tags.requireView().findViewById(R.id.buttonSort).performClick();
        // The sort options are in a popup, whose list is reached through the latest popup window
        // Robolectric recorded.
        PopupWindow popup = shadowOf(GridDiaryApp.getInstance()).getLatestPopupWindow();
        View options = popup.getContentView().findViewById(R.id.sortList);
        row(options, 0).performClick();   // by title
        row(options, 4).performClick();   // descending
        idle();
        // Title descending puts office first. Picking only the direction afterwards reorders the
        // list without choosing the field again.
        assertEquals("office home", titles(sortList));
        row(options, 3).performClick();   // ascending
        idle();
        assertEquals("home office", titles(sortList));

        // Edit mode shows each tag's remove button; removing "home" asks first: cancel keeps it,
        // delete deletes its document.
        tags.requireView().findViewById(R.id.buttonEdit).performClick();
        // The first pass cancels, so home is still listed on the second pass, which confirms the
        // delete.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            assertEquals("home office", titles(sortList));
            row(sortList, 0).findViewById(R.id.buttonRemove).performClick();
            idle();
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            // Both passes must show the delete confirmation text rather than removing the tag at
            // once.
            assertEquals(main.getString(R.string.alert_delete_message), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
            ask.getButton(button).performClick();
            idle();
        }
        assertEquals("office", titles(sortList));
        Database database = GridDiaryApp.getInstance().getDatabase();
        // Confirming deletes the tag's document, not only its row.
        assertNull(database.getExistingDocument(homeId));
    }

    @Test
    public void aFreeUsersStickerPageShowsFiveOtherStickersAndAMoreTileThatAsksForPremium() {
        // No login is set, so this runs as a free user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StickerAndTagFragment sheet = StickerAndTagFragment.Factory.newInstance("entry-1", new ArrayList<>(), new ArrayList<>(), false);
        sheet.show(main.getSupportFragmentManager(), "stickers");
        idle();
        View list = child(sheet, StickerPickerFragment.class).requireView().findViewById(android.R.id.list);
        // ten weathers, twenty moods, then five other stickers and the more tile
        assertEquals(36, ((RecyclerView) list).getAdapter().getItemCount());
        // The last tile, position 35, is the more tile; tapping it starts the premium screen
        // instead of picking a sticker.
        row(list, 35).performClick();
        assertEquals(GoPremiumImplActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWeatherPickedBesideAStickerNameThisAppDoesNotKnowReplacesTheOldWeatherOnly() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().register(this);
        // "aurora" stands for a sticker of another version of the app, as a sync or import brings it
        StickerAndTagFragment sheet = StickerAndTagFragment.Factory.newInstance("entry-1", new ArrayList<>(List.of("aurora", "sunny")), new ArrayList<>(), false);
        sheet.show(main.getSupportFragmentManager(), "stickers");
        idle();
        // Position 5 is one of the ten weathers, and the post shows it as rainy.
        row(child(sheet, StickerPickerFragment.class).requireView().findViewById(android.R.id.list), 5).performClick();
        idle();
        // The unknown name is kept in first place, while sunny, the only known weather, gives way
        // to rainy.
        assertEquals("entry-1 [aurora, rainy] []", posted.get(posted.size() - 1));
    }

    /** The page of today's entry that the entry screen shows. */
    private static DiaryEntryFragment todaysPage(FragmentActivity activity) {
        DiaryEntryFragment page = null;
        // Walks two levels: the children of the activity's first fragment are the pagers, and each
        // pager's children are the day pages.
        for (Fragment pager : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            for (Fragment shown : pager.getChildFragmentManager().getFragments()) {
                // Several pages can be attached at once, and only the one at the current position
                // that is also resumed counts; null if none is.
                if (shown instanceof DiaryEntryFragment && ((DiaryEntryFragment) shown).isCurrentPosition() && shown.isResumed()) page = (DiaryEntryFragment) shown;
            }
        }
        return page;
    }

    /** Runs the saves waiting in io off the main thread, as the io scheduler does. */
    private static void runSaves(List<Runnable> io) throws InterruptedException {
        while (!io.isEmpty()) {
            // Each task runs on a fresh thread that is joined before the next one starts. Saves
            // therefore run in queue order, off the main thread, and are all finished when this
            // returns, including any task queued while another ran.
            Thread saver = new Thread(io.remove(0));
            saver.start();
            saver.join();
        }
    }

    @Test
    public void aTagPickedWhileANewEntrysFirstSaveReloadsThePageIsSavedWithIt() throws InterruptedException {
        List<Runnable> io = new ArrayList<>();
        // Every io scheduling appends its task to io instead of running it, so nothing saves until
        // runSaves; tearDown resets this.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io::add));
        Database database = GridDiaryApp.getInstance().getDatabase();
        // A journal whose day template has one empty grid, plus a home tag to pick.
        EntryPreviewTestKt.save(database, "t-grid", Map.of("type", "Grid", "title", "How was today?", "content", ""));
        EntryPreviewTestKt.save(database, "day-template", Map.of("type", "Template", "title", "Day", "grids", List.of("t-grid")));
        EntryPreviewTestKt.save(database, "journal", Map.of("type", "Journal", "title", "Diary", "dayTemplate", "day-template"));
        EntryPreviewTestKt.save(database, "tag-home", Map.of("type", "Tag", "title", "home"));
        FragmentActivity activity = Robolectric.buildActivity(EntryEditActivity.class,
                EntryEditActivity.createIntent(GridDiaryApp.getInstance(), "journal", null)).setup().get();
        idle();
        DiaryEntryFragment page = todaysPage(activity);
        // Tapping the first grid starts GridEditActivity for a result, and that intent is replayed
        // into a real editor.
        row(page.requireView().findViewById(R.id.gridItemList), 0).performClick();
        FragmentActivity editor = Robolectric.buildActivity(GridEditActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) editor.findViewById(R.id.editor)).setText("A long walk");
        editor.findViewById(R.id.buttonDone).performClick();
        // The tags button opens the sticker and tag sheet as a child of the page while saves are
        // still waiting in io.
        page.requireView().findViewById(R.id.buttonTags).performClick();
        idle();
        // The new entry's first save lands, and its reload of the page waits on the main thread
        // while a tag is picked: the tag's save runs after that reload.
        runSaves(io);
        TagListFragment tagPage = child(child(page, StickerAndTagFragment.class), TagListFragment.class);
        // The only tag, tag-home, is at position 0.
        row(tagPage.requireView().findViewById(android.R.id.list), 0).performClick();
        idle();
        // This second run carries the tag's save, which the pick queued.
        runSaves(io);
        idle();
        // The page holds the tag in memory and the entry document has it stored, so the reload did
        // not drop the pick.
        assertEquals(List.of("tag-home"), page.getTags());
        assertEquals(List.of("tag-home"), database.getExistingDocument(page.getEntryId2()).getProperties().get("tags"));
    }

    /** How many stickers the explore tab's sticker card shows, once its list (filled off the main thread) holds count. */
    private static int exploreStickers(MainExploreFragment explore, int count) throws InterruptedException {
        // The list is filled off the main thread and idle alone does not wait for that, so this
        // waits until it holds count before laying out.
        DataSnapshotsActivityTest.await(() -> explore.getStickers().size() == count);
        idle();
        RecyclerView list = explore.getBinding().stickerRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 3000);
        // getChildCount counts the views laid out at this size, which is what the card shows.
        return list.getChildCount();
    }

    @Test
    public void aStickerPickedOnTheEntryPageIsSavedWithTheEntryAndTakenOffAgainLeavesExplore() throws InterruptedException {
        Database database = GridDiaryApp.getInstance().getDatabase();
        // The entry uses today's slot, so todaysPage finds this document's page and the checks
        // below read e1.
        Entry.Slot today = Entry.Slot.fromDate(DateTime.now(), 0);
        for (Map<String, Object> doc : List.of(Map.<String, Object>of("_id", "journal", "type", "Journal", "title", "Diary"),
                Map.<String, Object>of("_id", "e1", "type", "Entry", "journal", "journal", "slot", today.toMap(), "grids", List.of(), "stickers", List.of()))) {
            UnsavedRevision revision = database.getDocument((String) doc.get("_id")).createRevision();
            // The _id only names the document and is not stored among its properties.
            doc.forEach((key, value) -> { if (!key.equals("_id")) revision.getProperties().put(key, value); });
            revision.save();
        }
        // The explore tab is opened before the sticker is picked, so the later counts show it
        // reacting to the change.
        MainExploreFragment explore = (MainExploreFragment) MainTabsTest.pickTab(MainTabsTest.startMain(), R.id.tabExplore);
        FragmentActivity activity = Robolectric.buildActivity(EntryEditActivity.class,
                EntryEditActivity.createIntent(GridDiaryApp.getInstance(), "journal", null)).setup().get();
        idle();
        DiaryEntryFragment page = todaysPage(activity);
        page.requireView().findViewById(R.id.buttonStickers).performClick();
        idle();
        Fragment stickerPage = child(child(page, StickerAndTagFragment.class), StickerPickerFragment.class);
        // Position 10 is happy, the first mood, as in the first test.
        row(stickerPage.requireView().findViewById(android.R.id.list), 10).performClick();
        // The page saves on the IO thread.
        DataSnapshotsActivityTest.await(() -> List.of("happy").equals(database.getExistingDocument("e1").getProperties().get("stickers")));
        // Once the entry carries happy, the explore card shows one sticker.
        assertEquals(1, exploreStickers(explore, 1));

        // Taken off again, the sticker that no entry carries now leaves the explore tab's card.
        row(stickerPage.requireView().findViewById(android.R.id.list), 10).performClick();
        DataSnapshotsActivityTest.await(() -> List.of().equals(database.getExistingDocument("e1").getProperties().get("stickers")));
        assertEquals(0, exploreStickers(explore, 0));
    }
}
