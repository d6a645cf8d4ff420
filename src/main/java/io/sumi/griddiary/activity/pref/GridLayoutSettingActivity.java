/*
 * Lets the user choose how entry grids are laid out and previews the result. A six-cell list
 * numbered 1 to 6 previews an entry's grids. The layout spinner stores its choice through
 * setupPrefSpinner, and the column spinner stores its choice into "grid.span.count" through an
 * ItemSelectedListener. After each column pick, and once when the screen is built, refreshLayout
 * reads both preferences back and sets the preview's column count.
 */
package io.sumi.griddiary.activity.pref;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.ActivityHolder;
import io.sumi.griddiary.EntryGridLayout;
import io.sumi.griddiary.ItemSelectedListener;
import io.sumi.griddiary.LongPreference;
import io.sumi.griddiary.PreferenceLoader;
import io.sumi.griddiary.PreferenceStore3;
import io.sumi.griddiary2.R;

import java.util.Arrays;

/**
 * The grid layout of entries: automatic (as many columns as fit the entry's grids, up to the
 * column count) or a fixed column count ("entry.grid.layout" by position, "grid.span.count").
 * A preview of an entry's grids shows the picked layout.
 */
public class GridLayoutSettingActivity extends BasePrefActivity {
    public static int initMarker;
    /** The number of grids of the previewed entry. */
    public static final int PREVIEW_GRIDS = 6;

    public RecyclerView preview;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_grid_layout_setting);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        preview = findViewById(R.id.gridPreview);
        // The initial 2 is replaced by refreshLayout at the end of initViews.
        preview.setLayoutManager(new GridLayoutManager(this, 2));
        preview.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_layout_preview, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(String.valueOf(position + 1));
            }

            @Override
            public int getItemCount() {
                return PREVIEW_GRIDS;
            }
        });
        setupPrefSpinner(findViewById(R.id.layoutSpinner), new PreferenceStore3("entry.grid.layout", 0), R.array.pref_grid_layouts, 0L, new ActivityHolder(this));
        String[] spans = getResources().getStringArray(R.array.pref_grid_span_counts);
        Spinner spanSpinner = findViewById(R.id.spanSpinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, spans);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spanSpinner.setAdapter(adapter);
        // Selects the entry whose text equals the saved count, or 2 when nothing is saved. If no
        // entry matches, indexOf gives -1 and max turns it into the first entry.
        spanSpinner.setSelection(Math.max(Arrays.asList(spans).indexOf(String.valueOf(new LongPreference("grid.span.count", 0).value(2L))), 0), false);
        ItemSelectedListener spanStore = new ItemSelectedListener(1, new LongPreference("grid.span.count", 0), spans);
        // The preview is laid out again for a column count picked, as for a layout picked.
        spanSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The shared listener stores the pick first, so that refreshLayout reads the new
                // value.
                spanStore.onItemSelected(parent, view, position, id);
                refreshLayout();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        refreshLayout();
    }

    /** Lays the preview out as the preferences now say. */
    public void refreshLayout() {
        // The layout is stored as a string holding the enum's ordinal; with nothing stored,
        // ordinal 0 is used.
        String value = new PreferenceLoader("entry.grid.layout", 0).value(null);
        EntryGridLayout layout = EntryGridLayout.values()[value != null ? Integer.parseInt(value) : 0];
        int maxSpan = new LongPreference("grid.span.count", 0).value(2L).intValue();
        // The maximum is used as is for a fixed layout. The count handed to the layout manager is
        // floored at 1, since GridLayoutManager rejects a span count below 1.
        int spanCount = maxSpan;
        if (layout == EntryGridLayout.AUTO) {
            // AUTO takes the smaller of the maximum and the number of rows six grids need at that
            // maximum. A maximum of 4 gives min(4, ceil(6 / 4) = 2) = 2; a maximum of 2 gives
            // min(2, 3) = 2; a maximum of 6 gives min(6, 1) = 1.
            spanCount = (int) Math.min(maxSpan, Math.ceil(PREVIEW_GRIDS / (double) maxSpan));
        }
        ((GridLayoutManager) preview.getLayoutManager()).setSpanCount(Math.max(spanCount, 1));
    }
}
