/*
 * A spinner callback that saves the picked position (0 for the first item) into a LongPreference
 * through setValueAsync; clearing the selection changes nothing.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.AdapterView;

/** Stores the picked position of a spinner as a number in its preference. */
public final class LoaderSelectionListener implements AdapterView.OnItemSelectedListener {
    public final LongPreference loader;
    public final int kind;

    public LoaderSelectionListener(LongPreference loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the position is kept, so the stored number depends on the order of the spinner's
        // items.
        loader.setValueAsync((long) position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
