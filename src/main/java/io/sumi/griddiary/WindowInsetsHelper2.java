/*
 * Splits a view's system-window insets: rect goes in as the insets and is overwritten with the
 * part that propagates past the view, while rect2 receives the part the view consumes, as
 * View.computeSystemWindowInsets reports them.
 */
package io.sumi.griddiary;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper2 {

	public static void computeInsets(View view, Rect rect, Rect rect2) {
		WindowInsets windowInsetsBuild = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(rect)).build();
		Insets systemWindowInsets = view.computeSystemWindowInsets(windowInsetsBuild, rect2).getSystemWindowInsets();
		rect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
	}
}
