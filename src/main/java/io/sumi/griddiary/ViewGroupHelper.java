/*
 * Static wrappers that pass their arguments unchanged to ViewGroup.suppressLayout and
 * ViewGroup.getChildDrawingOrder and return the result as reported.
 */
package io.sumi.griddiary;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {
    public static void setSuppressLayout(ViewGroup wrapper, boolean decoder) {
        wrapper.suppressLayout(decoder);
    }
    public static int getChildDrawingOrderAt(ViewGroup wrapper, int feature) {
        return wrapper.getChildDrawingOrder(feature);
    }
}
