/*
 * Drops Couchbase Lite views together with their indexes. clearAllViews removes the fixed stat
 * views and the named views, then calls clearSlotViews, which removes the slot views and slot
 * search views numbered 7 down to 1.
 */
package io.sumi.griddiary;

import com.couchbase.lite.View;

public abstract class ViewRefresher {


    public static void clearSlotViews() {
        // Counts down from 7 to 1, so slot 0 is never visited.
        for (int slot = 7; slot > 0; slot--) {
            View view = GridDiaryApp.Companion.getDatabase().getExistingView("entry-by-slot-" + slot);
            if (view != null) {
                // The index is deleted before the view itself; a view that was never created comes
                // back null from getExistingView and is skipped.
                view.deleteIndex();
                view.delete();
            }
            view = GridDiaryApp.Companion.getDatabase().getExistingView("entry-by-slot-search-" + slot);
            if (view != null) {
                view.deleteIndex();
                view.delete();
            }
        }
    }

    public static void clearAllViews() {
        for (String path : new String[]{"info", "tag", "sticker", "year", "gallery", "title"}) {
            View view = GridDiaryApp.Companion.getDatabase().getExistingView("entry-stat-" + path);
            if (view != null) {
                view.deleteIndex();
                view.delete();
            }
        }
        for (String path : new String[]{"grid", "grid-all", "grid-url", "custom-prompt", "custom-quote", "journal", "journal-stat", "tag", "template", "template-all"}) {
            View view = GridDiaryApp.Companion.getDatabase().getExistingView(path);
            if (view != null) {
                view.deleteIndex();
                view.delete();
            }
        }
        clearSlotViews();
    }

}
