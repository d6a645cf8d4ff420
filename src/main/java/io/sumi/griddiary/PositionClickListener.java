package io.sumi.griddiary;

import android.view.View;

import io.sumi.griddiary.activity.pref.AppearanceActivity;

/**
 * A click on the row at a position of a list; kind picks what it does. Kind 0: a theme colour
 * swatch of the appearance screen (owner is the screen's adapter).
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

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            MultiListAdapter adapter = (MultiListAdapter) owner;
            ((AppearanceActivity) adapter.getOwner()).pickThemeColor(ThemeColors.colors[position].key);
            adapter.notifyDataSetChanged();
        }
    }
}
