/*
 * Static wrapper that returns the given View's unique drawing id.
 */
package io.sumi.griddiary;

import android.view.View;

public abstract class ViewDrawingIds {

    public static final long getUniqueDrawingId(View view) {
        return view.getUniqueDrawingId();
    }

}
