package io.sumi.griddiary.activity.pref;

import androidx.appcompat.widget.Toolbar;

import io.sumi.griddiary2.R;

/**
 * The reminder settings, opened from the settings screen. Its reminders belong to the widgets and
 * reminders part; here only the screen that the settings open.
 */
public class ReminderSettingActivity extends BasePrefActivity {
    public static int $stable;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_reminder_setting);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
    }
}
