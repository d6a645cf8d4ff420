/*
 * Fills features from two string arrays, the current features followed by the upcoming ones, and
 * shows them in a vertical RecyclerView through MultiListAdapter.
 */
package io.sumi.griddiary.activity;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.MultiListAdapter;
import io.sumi.griddiary.activity.pref.BasePrefActivity;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Everything premium brings, the features still to come last. */
public class PremiumFeatureListActivity extends BasePrefActivity {
    public final List<String> features = new ArrayList<>();
    public final List<String> upcomingFeatures = new ArrayList<>();

    @Override
    public void initViews() {
        setContentView(R.layout.activity_premium_feature_list);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        features.addAll(Arrays.asList(getResources().getStringArray(R.array.premium_features)));
        upcomingFeatures.addAll(Arrays.asList(getResources().getStringArray(R.array.premium_features_upcoming)));
        // Appending after the current features puts the upcoming ones last. upcomingFeatures also
        // keeps them on their own, so features holds both and upcomingFeatures repeats its tail.
        features.addAll(upcomingFeatures);
        RecyclerView list = findViewById(R.id.featureList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MultiListAdapter(this, 14));
    }
}
