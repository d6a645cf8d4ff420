/*
 * Collects journal slot items from up to four slots and writes a toggled check state back to
 * storage. getAllItems reads the enabled slot positions from a lazily created preference, loads
 * each enabled slot with a SlotItemLoader and flattens the results into one list. getVisibleItems
 * filters that list down to unchecked items. syncItemGrids first edits the item's own grid
 * document and saves its linked entry. Only when that path does not finish does it fall back to
 * importing from the journal's template for the item's slot.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary.couchbase.models.Journal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EntriesRepository {
    /**
     * A lazily created preference that holds the array of enabled slot positions. It is shared by
     * every getAllItems call.
     */
    public static final Lazy slotPrefs = LazyKt.lazy(new LazyInitializer3(14));

    public EntriesRepository() {
    }

    /**
     * Rebuilds the full list on each call and keeps only items whose isChecked() is false. The
     * result is empty when every item is checked or no slot yields items.
     */
    public static ArrayList getVisibleItems() {
        ArrayList visibleItems = getAllItems();
        Collection destination = new ArrayList<>();
        for (Object element : visibleItems) {
            if (!((JournalSlotItem) element).isChecked()) {
                destination.add(element);
            }
        }
        return (ArrayList) destination;
    }

    public static ArrayList getAllItems() {
        ArrayList result = new ArrayList<>();
        // The order of this array defines the positions 0 to 3 that the stored enabled-positions
        // array refers to.
        Entry.Slot[] slots = new Entry.Slot[]{SlotFactory.journalSlot(new Length()),
                SlotFactory.gridSlot(new Length()),
                SlotFactory.entrySlot(new Length()),
                SlotFactory.textSlot(new Length())};
        Collection enabledSlotList = new ArrayList();
        int index = 0;
        for (Entry.Slot slot : slots) {
            int positionIndex = index++;
            // The preference is loaded again for every slot. When nothing is stored, all four
            // positions count as enabled. Example: a stored array {0, 2} keeps only the journal
            // slot and the entry slot.
            int[] enabledSlots = (int[]) ((JsonPreference) slotPrefs.getValue()).load();
            if (enabledSlots == null) {
                enabledSlots = new int[]{0, 1, 2, 3};
            }
            int[] enabled = enabledSlots;
            if (ArrayUtil.contains(positionIndex, enabled)) {
                enabledSlotList.add(slot);
            }
        }
        Iterable enabledSlotIterable = (List) enabledSlotList;
        Collection loadedLists = new ArrayList<>(IterableUtils.sizeOrDefault(enabledSlotIterable, 10));
        for (Object element : enabledSlotIterable) {
            Entry.Slot it = (Entry.Slot) element;
            Intrinsics.checkNotNullParameter(it, "slot");
            Object object;
            try {
                // Catching Throwable rather than Exception means errors thrown while loading one
                // slot are absorbed here as well, so the remaining slots still load.
                object = new SlotItemLoader(it, null, false, false).load();
            } catch (Throwable e) {
                // a slot that fails to load contributes no items
                object = EmptyItems.INSTANCE;
            }
            loadedLists.add(object);
        }
        // Lists are appended in enabled-slot order, so items from earlier slots come first in the
        // result.
        for (Object loaded : (List) loadedLists) {
            result.addAll((Collection) loaded);
        }
        return result;
    }

    public static void syncItemGrids(final JournalSlotItem journalSlotItem) {
        Intrinsics.checkNotNullParameter(journalSlotItem, "item");
        String gridId = journalSlotItem.grid;
        // The grid path needs a non-null grid id, an existing document and a grid that reads
        // successfully. Otherwise control drops to the journal template path below.
        if (gridId != null) {
            final Database appDatabase = GridDiaryApp.sharedDatabase;
            final Database database = GridDiaryDatabase.getDatabase();
            final Document existingDocument = database.getExistingDocument(gridId);
            Grid grid;
            if (existingDocument == null) {
                grid = null;
            } else {
                grid = DocumentReader.readGrid(existingDocument, "getProperties(...)", Grid.Companion);
            }
            if (grid != null) {
                // The grid content is rewritten using the item's text and the value from
                // toggleChecked(), then saved under the grid's id.
                String string = StringReplacer.replaceText(grid.getContent(), journalSlotItem.text, journalSlotItem.toggleChecked());
                GridDocumentEditor gridEditor = new GridDocumentEditor(grid.getId());
                gridEditor.setContent(string);
                gridEditor.getDocument().save(null);
                String entryId = grid.getEntry();
                UnitValue saved;
                // If the grid has no entry id, saved stays null. The method then continues into
                // the template path even though the grid edit has already been saved.
                if (entryId == null) {
                    saved = null;
                } else {
                    EntryDocumentEditor editor = new EntryDocumentEditor(entryId);
                    editor.getDocument().save(null);
                    saved = UnitValue.INSTANCE;
                }
                if (saved != null) {
                    return;
                }
            }
        }
        final Database appDatabase2 = GridDiaryApp.sharedDatabase;
        final Database database2 = GridDiaryDatabase.getDatabase();
        // The template path returns silently if the journal document is missing or the journal has
        // no template for the item's slot.
        final Document existingDocument2 = database2.getExistingDocument(journalSlotItem.journal);
        if (existingDocument2 == null) {
            return;
        }
        Journal.Companion companion = Journal.Companion_3;
        Map<String, Object> properties = existingDocument2.getProperties();
        Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
        Journal journal = companion.fromRow(properties);
        Entry template = journal.templateBySlot(journalSlotItem.slot);
        if (template == null) {
            return;
        }
        ArrayList grids = new ArrayList<>();
        for (String it : template.getGrids()) {
            final Database appDatabase3 = GridDiaryApp.sharedDatabase;
            final Database database3 = GridDiaryDatabase.getDatabase();
            final Document existingDocument3 = database3.getExistingDocument(it);
            Grid grid;
            if (existingDocument3 == null) {
                grid = null;
            } else {
                grid = DocumentReader.readGrid(existingDocument3, "getProperties(...)", Grid.Companion);
            }
            if (grid != null) {
                grids.add(grid);
            }
        }
        // Every grid id in the template must resolve to a readable grid; otherwise nothing is
        // imported. Example: a template with three grid ids but only two existing documents gives
        // sizes 2 and 3, and the method returns here.
        if (grids.size() != template.getGrids().size()) {
            return;
        }
        final int size = template.getGrids().size();
        int position = journalSlotItem.pos;
        // The item's position must index into the template's grids. A position equal to or beyond
        // the grid count schedules no import.
        final boolean invoke = position < size;
        if (invoke) {
            // The import is subscribed on one scheduler and observed on the scheduler from
            // AndroidScheduler. The method returns without waiting for the import and without
            // keeping the subscription.
            z21 cast = new DiaryEntryImporter(template.getGrids().size(), new MultiHolder(grids, journalSlotItem, false, 25),
                null, null, journal.getId(), journalSlotItem.slot, null, null, 460)
                .subscribeOn(tt1.for__2)
                .observeOn(AndroidScheduler.getScheduler());
            ResultHandler2 observer = new ResultHandler2(new TaskDispatcher2(new Worker2(14), 23), new TaskDispatcher2(new Worker2(15), 24), BuildSettings.noOpAction);
            cast.subscribe(observer);
        }
    }
}
