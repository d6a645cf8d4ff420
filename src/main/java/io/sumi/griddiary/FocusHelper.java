/*
 * A singleton that sets a view's focusable mode and its default focus highlight in one call.
 */
package io.sumi.griddiary;

import android.view.View;

public final class FocusHelper {
    public static final FocusHelper instance = new FocusHelper();

    public final void applyFocusSettings(View view, int focusMode, boolean highlightEnabled) {
        view.setFocusable(focusMode);
        view.setDefaultFocusHighlightEnabled(highlightEnabled);
    }
}
