package io.sumi.griddiary.activity.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary2.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataDiagnosticsActivityTest {

    /** The texts of the list's first row, joined. */
    static String firstRow(Activity list, int... ids) {
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 1000);
        StringBuilder row = new StringBuilder(recycler.getAdapter().getItemCount() + ":");
        for (int id : ids) {
            row.append(" ").append(((TextView) recycler.getChildAt(0).findViewById(id)).getText());
        }
        return row.toString();
    }

    /** The screen that the given button of from opens, started with the intent it sent. */
    public static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that the given button of the data tools screen opens. */
    public static <T extends Activity> T fromDataScreen(int button, Class<T> screen) {
        return open(Robolectric.buildActivity(DataActivity.class).setup().get(), button, screen);
    }

    @Test
    public void diagnosticsAndDanglingListsShowWhatIsBroken() {
        DataExportActivityTest.save("grid-1", DataExportActivityTest.props("type", "Grid", "entry", "entry-1",
                "attachments", Arrays.asList("gone-attachment")));
        DataExportActivityTest.save("entry-1", DataExportActivityTest.props("type", "Entry", "journal", "j",
                "slot", DataExportActivityTest.props("year", 2024), "grids", Arrays.asList("grid-1", "gone-grid")));
        DataExportActivityTest.save("template-1", DataExportActivityTest.props("type", "Template", "title", "Daily",
                "grids", Arrays.asList("gone-template-grid")));

        Activity data = Robolectric.buildActivity(DataActivity.class).setup().get();
        Activity diagnostics = open(data, R.id.buttonDiagnostics, DataDiagnosticsActivity.class);
        String summary = ((TextView) diagnostics.findViewById(R.id.diagnostics)).getText().toString();
        assertEquals("Documents: 3\nJournals: 0\nEntries: 1\nTemplates: 1\nGrids: 1\nMissing grids: 2\nMissing attachments: 1", summary);

        Activity grids = open(diagnostics, R.id.buttonDanglingGrids, DanglingGridListActivity.class);
        assertEquals("1: 2024 gone-grid", firstRow(grids, R.id.gridTitle, R.id.gridId));
        Activity templateGrids = open(diagnostics, R.id.buttonDanglingTemplateGrids, DanglingGridListActivity.class);
        assertEquals("1: Daily gone-template-grid", firstRow(templateGrids, R.id.gridTitle, R.id.gridId));
        Activity attachments = open(diagnostics, R.id.buttonDanglingAttachments, DanglingAttachmentListActivity.class);
        assertEquals("1: 2024 grid-1 gone-attachment", firstRow(attachments, R.id.entryTitle, R.id.gridId, R.id.attachmentId));
    }
}
