/*
 * Forwards tooltip text to View.setTooltipText for the given view.
 */
package io.sumi.griddiary;

import android.view.View;

public abstract class ViewTooltips {

    public static void setTooltip(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
