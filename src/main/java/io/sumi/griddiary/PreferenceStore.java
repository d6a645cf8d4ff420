/*
 * Finds the preference document through the "preference" view, installing its map the first time
 * it is needed, and converts the first row whose document still exists.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Document;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.View;

import io.sumi.griddiary.couchbase.models.Preference;

/** The user's synced preference document ("type": "Preference"), or null when there is none yet. */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static Preference getPreference() {
        View view = GridDiaryApp.getInstance().getDatabase().getView("preference");
        // The map is set once per view; Couchbase Lite rebuilds the index only when the version
        // string changes.
        if (view.getMap() == null) {
            view.setMap(new ViewMapFunction(20), "1.0");
        }
        for (QueryRow row : view.createQuery().run()) {
            Document document = row.getDocument();
            if (document != null) {
                return Preference.fromRow(document.getProperties());
            }
        }
        return null;
    }
}
