/*
 * Builds the page list for a pager of diary sections and creates the fragment for each page.
 * rebuildItems walks the section order from ParametricCurve.getStates and adds one RowItem per
 * shown section, or one per query row for the memory section, then notifies the adapter and the
 * change listener. createFragment maps a page's RowItem back to a fragment by its section ordinal,
 * and getSectionKeys lists the distinct sections in page order. queryResult, calendarEnabled and
 * pendingItems are read only inside rebuildItems, so changes to them show in the pages only after
 * it runs again.
 */
package io.sumi.griddiary;

import android.os.Bundle;

import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.fragment.app.Fragment;

public final class GridDiaryAdapter extends BaseAdapter {
    public final DataSource dataSource;
    /**
     * Flat page list with one RowItem per pager page; getItemCount and createFragment index
     * straight into it.
     */
    public final ArrayList items;
    public final ArrayList pendingItems;
    public boolean calendarEnabled;
    public EditNode changeListener;
    /**
     * Memory query rows: the count sets how many memory pages are added, and the rows give the
     * entry ids in createFragment. Null counts as zero rows.
     */
    public QueryEnumerator queryResult;
    
    public GridDiaryAdapter(DataSource dataSource) {
        super(dataSource);
        this.dataSource = dataSource;
        this.items = new ArrayList();
        this.pendingItems = new ArrayList();
        // Launched without waiting, so items stays empty until rebuildItems runs.
        CoroutineLauncher.launch(ScopeFactory.create(DispatcherHolder.MAIN), null, null, new RefreshCoroutine(this, null), 3);
    }
    
    // Rebuilds the page list from the sections and notifies the change listener.
    public static final void rebuildItems(GridDiaryAdapter adapter) {
        // Clearing first makes each call replace the list, so repeated calls never duplicate
        // pages.
        ArrayList items = adapter.items;
        items.clear();
        for (ComposeState composeState : ParametricCurve.getStates()) {
            // Each case handles one ordinal from 0 to 3 and adds its page only when its condition
            // holds; the order of pages follows the order getStates returns.
            switch (composeState.ordinal()) {
                case 0: {
                    if (ParametricCurve.isAvailable(ComposeState.QUOTE)) {
                        items.add(new RowItem(ComposeState.QUOTE, 0));
                    }
                    break;
                }
                case 1: {
                    if (adapter.calendarEnabled) {
                        items.add(new RowItem(ComposeState.CALENDAR, 0));
                        break;
                    }
                    break;
                }
                case 2: {
                    final QueryEnumerator queryResult = adapter.queryResult;
                    int n;
                    if (queryResult != null) {
                        n = queryResult.getCount();
                    }
                    else {
                        n = 0;
                    }
                    // With three rows this adds MEMORY pages with indexes 0, 1 and 2;
                    // createFragment later uses the index to fetch that row.
                    if (n > 0) {
                        for (int i = 0; i < n; ++i) {
                            items.add(new RowItem(ComposeState.MEMORY, i));
                        }
                        break;
                    }
                    break;
                }
                case 3: {
                    if (!adapter.pendingItems.isEmpty()) {
                        items.add(new RowItem(ComposeState.TODO, 0));
                        break;
                    }
                    break;
                }
                default: {
                    // Any state whose ordinal is not 0 to 3 aborts the rebuild, after items has
                    // already been cleared.
                    throw new ChainedCauseException(11);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The listener is told after the adapter, and only when one is set.
        final EditNode changeListener = adapter.changeListener;
        if (changeListener != null) {
            changeListener.onItemsChanged();
        }
    }
    
    public final ArrayList getSectionKeys() {
        final ArrayList items = this.items;
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (final Object next : items) {
            final Object key = ((RowItem)next).type;
            Object list = linkedHashMap.get(key);
            if (list == null) {
                list = new ArrayList();
                linkedHashMap.put(key, list);
            }
            ((List)list).add(next);
        }
        final ArrayList list2 = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>)linkedHashMap.entrySet()) {
            list2.add((ComposeState)entry.getKey());
        }
        return list2;
    }
    
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public final Fragment createFragment(int index) {
        final RowItem rowItem = (RowItem)this.items.get(index);
        // Cases 0, 1 and 3 are explicit; ordinal 2 and every other ordinal take the default memory
        // branch.
        switch (rowItem.type.ordinal()) {
            default: {
                Iterable<QueryRow> list = null;
                final QueryEnumerator queryResult = this.queryResult;
                if (queryResult != null) {
                    // The enumerator is rewound so the iteration below starts at its first row
                    // even if it was read before.
                    queryResult.reset();
                }
                final QueryEnumerator queryResult2 = this.queryResult;
                if (queryResult2 != null) {
                    list = this.queryResult;
                }
                final Iterable<QueryRow> list2 = list;
                String[] array;
                if (list2 != null) {
                    // Every row's source document id is collected, so each memory page gets the
                    // full id list as well as its own id.
                    final ArrayList list3 = new ArrayList(CollectionsHelper.sizeOrDefault(list2, 10));
                    final Iterator iterator = list2.iterator();
                    while (iterator.hasNext()) {
                        list3.add((Object)((QueryRow)iterator.next()).getSourceDocumentId());
                    }
                    array = (String[])list3.toArray(new String[0]);
                    if (array == null) {
                        array = new String[0];
                    }
                }
                else {
                    array = new String[0];
                }
                final QueryEnumerator queryResult3 = this.queryResult;
                // The index is the row position that rebuildItems stored when it made this page.
                final QueryRow row = (queryResult3 != null) ? queryResult3.getRow(rowItem.index) : null;
                final MainMemoryFragment mainMemoryFragment = new MainMemoryFragment();
                String sourceDocumentId;
                if (row != null) {
                    sourceDocumentId = row.getSourceDocumentId();
                }
                else {
                    sourceDocumentId = "";
                }
                // A missing row or a null id both fall back to the same empty id, so the bundle
                // never holds null for entry.id.
                if (sourceDocumentId == null) {
                    sourceDocumentId = "";
                }
                final Bundle bundle = LocaleSets.bundleOf("entry.id", sourceDocumentId);
                bundle.putStringArray("entry.id.list", array);
                mainMemoryFragment.setArguments(bundle);
                return mainMemoryFragment;
            }
            case 0: {
                final QuoteFragment quoteFragment = new QuoteFragment();
                quoteFragment.setArguments(new Bundle());
                return quoteFragment;
            }
            case 1: {
                final CalendarFragment calendarFragment = new CalendarFragment();
                calendarFragment.setArguments(new Bundle());
                return calendarFragment;
            }
            case 3: {
                final TodoFragment todoFragment = new TodoFragment();
                todoFragment.setArguments(new Bundle());
                return todoFragment;
            }
        }
    }
}
