package io.sumi.griddiary.activity.pref;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import io.sumi.griddiary2.R;

/** The appearance settings: the theme colours and the Material You colours (premium features). */
public class AppearanceActivity extends BasePrefActivity {
    public static int REQUEST_CODE;

    /** Set while the screen flips its own switch, so that the switch's listener ignores it. */
    public boolean ignoreChanges;
    private SwitchCompat materialYouSwitch;

    public SwitchCompat getSwitch() {
        return materialYouSwitch;
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_appearance);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        materialYouSwitch = findViewById(R.id.materialYouSwitch);
    }
}
