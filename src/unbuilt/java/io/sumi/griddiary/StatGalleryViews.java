/*
 * Registers the "entry-stat-gallery" Couchbase Lite view's map function lazily, only when the view
 * has none, then returns the view.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.View;
import kotlin.jvm.internal.Intrinsics;

public final class StatGalleryViews {
    public final Database db;

    public StatGalleryViews(Database db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.db = db;
    }

    public final View getStatGalleryView() {
        View view = this.db.getView("entry-stat-gallery");
        Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
        // Couchbase Lite rebuilds a view's index when its version string changes, so "1.5" must
        // change whenever the mapper's output does.
        if (view.getMap() == null) {
            view.setMap(new IndexMapper(this, 2), "1.5");
        }
        return view;
    }
}
