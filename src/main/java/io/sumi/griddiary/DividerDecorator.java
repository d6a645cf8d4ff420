package io.sumi.griddiary;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/** Dividers between list rows. */
public final class DividerDecorator {
    private DividerDecorator() {
    }

    /** Draws the drawable dividerRes between the rows of the vertical list. */
    public static void addTo(RecyclerView list, int dividerRes) {
        DividerItemDecoration decoration = new DividerItemDecoration(list.getContext(), DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(list.getContext(), dividerRes);
        if (divider != null) {
            decoration.setDrawable(divider);
        }
        list.addItemDecoration(decoration);
    }
}
