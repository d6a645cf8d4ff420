package io.sumi.griddiary;

import io.sumi.griddiary2.R;

/** Another name under which the code reads the app's R.layout values. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static int bottom_sheet_button_alert = R.layout.bottom_sheet_button_alert;
}
