/*
 * Builds a query over the shared "grids-by-title" view for one title. Each call sets the view's
 * map again, so every caller uses the same index.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Query;
import com.couchbase.lite.View;

import java.util.Arrays;
import java.util.List;

/** The grids of one target, its grid title (the view the explore screen's grid list reads). */
public final class GridQuery {
    public final Database database;

    public GridQuery(Database database) {
        this.database = database;
    }

    public Query forTarget(String title) {
        View view = database.getView("grids-by-title");
        // Only grids that TitleViewBuilder gives a date emit a row, keyed [title, date], so rows
        // of one title sort by date. The "3" is the map version, and the index is rebuilt when it
        // changes.
        view.setMap((document, emitter) -> {
            Long date = TitleViewBuilder.titledGridDate(database, document);
            if (date != null) {
                emitter.emit(Arrays.asList(document.get("title"), date), null);
            }
        }, "3");
        Query query = view.createQuery();
        // The filter runs on rows after they are read, comparing the key's first element exactly,
        // so every row of the view is read to keep one title.
        query.setPostFilter(row -> title.equals(((List<?>) row.getKey()).get(0)));
        return query;
    }
}
