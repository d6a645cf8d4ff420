package io.sumi.griddiary.activity.data;

import android.os.Bundle;
import android.widget.TextView;

import io.sumi.griddiary.BaseActivity;
import io.sumi.griddiary.GridDiaryApp;

/**
 * Placeholder for the data repair screen, which the data layer part brings into the build from
 * the holding folder (src/unbuilt/.../activity/data/DataRepairActivity.java): only the members the
 * shared task io.sentry.h0 (case 27) calls. Take that file over this one when merging.
 */
public class DataRepairActivity extends BaseActivity {
    public static final int REPAIR_NONE = 0;

    private TextView stats;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stats = new TextView(this);
        setContentView(stats);
    }

    /** Shows how many documents the database holds. */
    public final void updateStats() {
        stats.setText(String.valueOf(GridDiaryApp.getInstance().getDatabase().getDocumentCount()));
    }
}
