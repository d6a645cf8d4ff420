package io.sumi.griddiary.activity;

import androidx.appcompat.widget.Toolbar;

import io.sumi.griddiary.activity.pref.BasePrefActivity;
import io.sumi.griddiary2.R;

/** Sign-in. */
public class LoginActivity extends BasePrefActivity {
    public static int staticFlag;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_login);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
    }
}
