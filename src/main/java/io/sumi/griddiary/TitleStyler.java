/*
 * Static colour switches for a title view; both take the colour from Toasts, resolved against the
 * view's own context theme.
 */
package io.sumi.griddiary;

import android.widget.TextView;

/** The premium screen's title: in the accent colour during a promotion, else the primary one. */
public final class TitleStyler {
    private TitleStyler() {
    }

    public static void applyPromo(TextView title) {
        title.setTextColor(Toasts.accentColor(title.getContext()));
    }

    public static void applyDefault(TextView title) {
        title.setTextColor(Toasts.getPrimaryColor(title.getContext()));
    }
}
