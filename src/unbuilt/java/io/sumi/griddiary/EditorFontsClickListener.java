/*
 * Click listener for the editor fonts screen that, unless skipReset is set, clears the chosen font
 * in memory and in storage and redraws the font list, then hands the captured view to UiUtils.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.activity.pref.EditorFontsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EditorFontsClickListener implements View.OnClickListener {
    public final EditorFontsActivity activity;
    public final View view;
    public final boolean skipReset;

    public EditorFontsClickListener(View view, boolean skipReset, EditorFontsActivity editorFontsActivity) {
        this.view = view;
        this.skipReset = skipReset;
        this.activity = editorFontsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null clicked view throws here before any state changes.
        Intrinsics.checkNotNull(view);
        boolean skip = skipReset;
        EditorFontsActivity editorFontsActivity = activity;
        // The in-memory font and the saved path are cleared together so the two stay in step; the
        // list is refreshed afterwards so it shows the reset, and a RecyclerView with no adapter
        // is left as it is.
        if (!skip) {
            FileLocations.setFont(null);
            AppStorage.saveFontPath(null);
            int state = EditorFontsActivity.state;
            RecyclerView.Adapter adapter = editorFontsActivity.getRecyclerView().getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Runs on every click, reset or not, and uses the view captured at construction rather
        // than the view that was clicked.
        UiUtils.trackRandomView(this.view);
    }
}
