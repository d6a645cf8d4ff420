/*
 * Listens for Couchbase Lite database changes, reloads the journal slot items and pushes them on
 * only when they differ from what is shown. On each change event it reads the current list from
 * the ModeFilter and fetches a fresh list from EntryStore2. It then compares the two lists element
 * by element. A detected difference launches a SyncItemsCoroutine in the stored scope with the
 * state and the fresh list.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DatabaseChangeListener2 implements Database.ChangeListener {
    public final ModeFilter state;
    /**
     * Chooses the reload source: true loads only visible items, false loads all items.
     */
    public final boolean wantsAscending;
    public final CoroutineScope scope;

    public DatabaseChangeListener2(ModeFilter stateFlow, boolean ascending, CoroutineScope coroutineScope) {
        this.state = stateFlow;
        this.wantsAscending = ascending;
        this.scope = coroutineScope;
    }

    @Override
    public final void changed(Database.ChangeEvent change) {
        ArrayList arrayList;
        ModeFilter stateFlow = this.state;
        CoroutineScope coroutineScope = this.scope;
        List list = (List) stateFlow.getValue();
        if (this.wantsAscending) {
            arrayList = EntryStore2.getVisibleItems();
        } else {
            arrayList = EntryStore2.getAllItems();
        }
        int size = list.size();
        int newSize = arrayList.size();
        // Relaunch the sync when the reloaded items differ from the current ones.
        boolean z = true;
        // Lists of different lengths count as changed without comparing any elements.
        if (size == newSize) {
            IntCursor it = CollectionUtils.toIterable((Collection) list).iterator();
            z = false;
            while (it.hasNext) {
                int index = it.nextInt();
                JournalSlotItem slotItem = (JournalSlotItem) list.get(index);
                JournalSlotItem slotItem2 = (JournalSlotItem) arrayList.get(index);
                // An item matches only when journal, slot time interval, text and checked state
                // are all equal; the negated checked comparison is true exactly when both flags
                // are the same. For example, items checked/unchecked at the same index mark the
                // lists as changed.
                if (slotItem.journal.contentEquals(slotItem2.journal) && slotItem.slot.timeInterval() == slotItem2.slot.timeInterval()
                        && slotItem.text.contentEquals(slotItem2.text) && !slotItem.isChecked() != slotItem2.isChecked()) {
                    continue;
                }
                z = true;
            }
        }
        if (z) {
            CoroutineLauncher.launch(coroutineScope, null, null, new SyncItemsCoroutine(stateFlow, arrayList, null), 3);
        }
    }
}
