/*
 * Shows each library name with its licence kind in a two-line list, built from two string arrays
 * read from resources.
 */
package io.sumi.griddiary.activity;

import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.widget.Toolbar;

import io.sumi.griddiary.activity.pref.BasePrefActivity;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The open-source libraries the app is built with, each with its licence. */
public class LicenceListActivity extends BasePrefActivity {
    public final List<Map<String, String>> licences = new ArrayList<>();

    @Override
    public void initViews() {
        setContentView(R.layout.activity_licence_list);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        String[] names = getResources().getStringArray(R.array.licence_libraries);
        String[] kinds = getResources().getStringArray(R.array.licence_kinds);
        // Names and kinds pair by index, so licence_kinds needs at least as many items as
        // licence_libraries or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < names.length; i++) {
            Map<String, String> row = new HashMap<>();
            row.put("name", names[i]);
            row.put("licence", kinds[i]);
            licences.add(row);
        }
        ListView list = findViewById(R.id.licenceList);
        // SimpleAdapter shows each row's "name" in text1 and its "licence" in text2.
        list.setAdapter(new SimpleAdapter(this, licences, android.R.layout.simple_list_item_2,
                new String[]{"name", "licence"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
