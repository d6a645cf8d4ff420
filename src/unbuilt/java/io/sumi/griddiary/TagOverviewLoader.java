/*
 * Queries the "entry-stat-tag" view grouped on its first key level, keeps the tag rows in tagList,
 * and orders them by the tag sort setting before handing them to the listener. start() installs
 * the query callback and subscribes observer to the app event bus, and stop() removes that
 * subscription after the base loader stops.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Query;
import com.couchbase.lite.View;

import io.sumi.griddiary.types.ItemSortConfig;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TagOverviewLoader extends QueryLoader {
    public ItemsLoadedListener listener;
    /**
     * sortTags sorts this list in place, and the listener receives this same instance.
     */
    public final ArrayList tagList = new ArrayList();
    public final SortEventSubscriber observer = new SortEventSubscriber(this);

    public TagOverviewLoader(LoaderLifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public final Query createQuery() {
        Database database = GridDiaryApp.database;
        View view = GridDiaryDatabase.getDatabase().getView("entry-stat-tag");
        Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
        // Map and reduce are attached only while the view has none; Couchbase Lite rebuilds the
        // index when the "1.3" version string changes, so it must change with the functions.
        if (view.getMap() == null) {
            view.setMapReduce(new EntryMapFunction(10), new DbTaskDispatcher(24), "1.3");
        }
        Query createQuery = view.createQuery();
        // Group level 1 reduces rows per first key element, giving one row per distinct leading
        // key.
        createQuery.setGroupLevel(1);
        return createQuery;
    }

    @Override
    public final void start() {
        // The callback is replaced on every start, before the base loader starts.
        this.callback = new ConnectionCallbacksAdapter(this, 19);
        super.start();
        AppEventBus.getDefault().register(this.observer);
    }

    @Override
    public final void stop() {
        super.stop();
        AppEventBus.getDefault().unregister(this.observer);
    }

    public static final void sortTags(TagOverviewLoader loader) {
        ArrayList tagList = loader.tagList;
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        ItemSortConfig config = ItemSortConfig.Companion.TAG();
        ItemSortConfig.SortDirection direction = config.getDirection();
        // Direction mapped to 1 picks comparators 19 to 21 by source, and any other direction uses
        // 22 to 24; for example, direction 1 with source 2 sorts with FocusAndSortComparator(20).
        switch (SortSwitchMaps.$SwitchMap$io$sumi$griddiary$types$ItemSortConfig$SortDirection[direction.ordinal()]) {
            case 1:
                ItemSortConfig.SortSource source = config.getSource();
                switch (SortSwitchMaps.$SwitchMap$io$sumi$griddiary$pn0[source.ordinal()]) {
                    case 1:
                        // Lists of zero or one tag stay as they are, and a source that maps
                        // outside 1 to 3 leaves the order unchanged.
                        if (tagList.size() > 1) {
                            ListSorting.sortWith(tagList, new FocusAndSortComparator(19));
                        }
                        break;
                    case 2:
                        if (tagList.size() > 1) {
                            ListSorting.sortWith(tagList, new FocusAndSortComparator(20));
                        }
                        break;
                    case 3:
                        if (tagList.size() > 1) {
                            ListSorting.sortWith(tagList, new FocusAndSortComparator(21));
                        }
                        break;
                }
                break;
            default:
                ItemSortConfig.SortSource source2 = config.getSource();
                switch (SortSwitchMaps.$SwitchMap$io$sumi$griddiary$pn0[source2.ordinal()]) {
                    case 1:
                        if (tagList.size() > 1) {
                            ListSorting.sortWith(tagList, new FocusAndSortComparator(22));
                        }
                        break;
                    case 2:
                        if (tagList.size() > 1) {
                            ListSorting.sortWith(tagList, new FocusAndSortComparator(23));
                        }
                        break;
                    case 3:
                        if (tagList.size() > 1) {
                            ListSorting.sortWith(tagList, new FocusAndSortComparator(24));
                        }
                        break;
                }
                break;
        }
        ItemsLoadedListener itemsLoadedListener = loader.listener;
        // With no listener set, the list is still sorted but no one is notified.
        if (itemsLoadedListener != null) {
            itemsLoadedListener.onItemsLoaded(tagList);
        }
    }
}
