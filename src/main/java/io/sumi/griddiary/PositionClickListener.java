/*
 * One listener class serves several lists: the kind given at construction picks the branch in
 * onClick, owner is cast to that branch's type, and position is the row given then, not read from
 * the clicked view.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.activity.data.DataExportActivity;
import io.sumi.griddiary.activity.pref.AppearanceActivity;
import io.sumi.griddiary2.R;

/**
 * A click on the row at a position of a list; kind picks what it does. Kind 0: a theme colour
 * swatch of the appearance screen (owner is the screen's adapter). Kind 2: a format of the export
 * screen (owner is the screen), picked and the list shown again.
 */
public final class PositionClickListener implements View.OnClickListener {
    private final int position;
    private final Object owner;
    private final int kind;

    public PositionClickListener(View view, int position, Object owner, int kind) {
        this.position = position;
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Same as the other constructor with owner and position swapped.
     */
    public PositionClickListener(View view, Object owner, int position, int kind) {
        this(view, position, owner, kind);
    }

    @Override
    public void onClick(View v) {
        // Kind 0 stores the picked colour's key through the screen, then redraws every swatch so
        // the old selection clears; kinds other than 0 and 2 do nothing.
        if (kind == 0) {
            MultiListAdapter adapter = (MultiListAdapter) owner;
            ((AppearanceActivity) adapter.getOwner()).pickThemeColor(ThemeColors.colors[position].key);
            adapter.notifyDataSetChanged();
        } else if (kind == 2) {
            DataExportActivity activity = (DataExportActivity) owner;
            activity.selectedFormat = position;
            ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().notifyDataSetChanged();
        }
    }
}
