package io.sumi.griddiary;

import io.sumi.griddiary2.R;

/** Another name under which the code reads the app's R.color values. */
public final class ColorIds {
    private ColorIds() {
    }

    public static int bg_darker = R.color.bg_darker;
}
