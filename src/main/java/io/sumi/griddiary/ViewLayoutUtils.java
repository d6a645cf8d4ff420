/*
 * Sets all four edges of a view in one call through View.setLeftTopRightBottom.
 */
package io.sumi.griddiary;

import android.view.View;

public abstract class ViewLayoutUtils {
    public static void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);

    }
}
