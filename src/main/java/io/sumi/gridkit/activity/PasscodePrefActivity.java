package io.sumi.gridkit.activity;

import androidx.appcompat.widget.Toolbar;

import io.sumi.griddiary.activity.pref.BasePrefActivity;
import io.sumi.griddiary2.R;

/** The passcode settings: the passcode switched on or off, fingerprint unlock. */
public class PasscodePrefActivity extends BasePrefActivity {
    public static int REQUEST_CODE;
    public static int initMarker;
    public static int $stable;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_passcode_pref);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
    }
}
