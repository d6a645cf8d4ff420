package io.sumi.griddiary;

import io.sumi.griddiary2.R;

/** Another name under which the code reads the app's R.drawable values. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static int bg_button_alert = R.drawable.bg_button_alert;
}
