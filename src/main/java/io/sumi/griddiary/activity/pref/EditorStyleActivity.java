package io.sumi.griddiary.activity.pref;

import androidx.appcompat.widget.Toolbar;

import io.sumi.griddiary2.R;

/** The editor style settings. */
public class EditorStyleActivity extends BasePrefActivity {
    public static int editorFlag;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_editor_style);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
    }
}
