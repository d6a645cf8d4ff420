/*
 * Holds a shared instance with one touch-filtering entry point that takes a view, an input and a
 * handler.
 */
package io.sumi.griddiary;

import android.view.View;

public final class ViewTouchFilter {
    public static final ViewTouchFilter INSTANCE = new ViewTouchFilter();

    public final boolean filterTouch(View view, TouchInput input, TouchHandler handler) {
        throw null;
    }
}
