/*
 * Singleton whose bindView passes the given view to ViewBinder.bind.
 */
package io.sumi.griddiary;

import android.view.View;

public final class ViewAccessor {
    public static final ViewAccessor INSTANCE = new ViewAccessor();



    public final void bindView(View view) {
        ViewBinder.bind(view);
    }
}
