/*
 * Holds a shared color constant, parsed once from an ARGB hex string.
 */
package io.sumi.griddiary;

import android.graphics.Color;

public abstract class ColorConstants {
    public static final int highlightColor = Color.parseColor("#80FFCC00");
}
