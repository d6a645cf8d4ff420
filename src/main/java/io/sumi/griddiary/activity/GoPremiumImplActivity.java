package io.sumi.griddiary.activity;

import androidx.appcompat.widget.Toolbar;

import io.sumi.griddiary.activity.pref.BasePrefActivity;
import io.sumi.griddiary2.R;

/** The premium screen: what premium brings and the store's plans. */
public class GoPremiumImplActivity extends BasePrefActivity {
    public static int initMarker;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_go_premium);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
    }
}
